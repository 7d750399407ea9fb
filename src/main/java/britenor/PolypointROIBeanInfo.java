/*
 * Describes the PolypointROI bean to JavaBeans introspection and builder tools. It supplies a bean
 * descriptor, seventeen property descriptors, show and hide method descriptors, one hidden
 * property-change event set, and four icons. Property accessors are found by reflective lookup of
 * public methods on the bean class, and each lookup falls back to null on its own. They are then
 * wrapped into descriptors whose display names mostly come from Localizer keys. Each getter builds
 * fresh descriptor objects on every call, and getDefaultPropertyIndex rebuilds the whole property
 * list just to locate the point-list extents entry.
 */
package britenor;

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

import ixsarix.WTOrigin;
import ixsarix.WTPointList;

/**
 * Extending SimpleBeanInfo means any descriptor kind not overridden here keeps the default null
 * answer, which tells the Introspector to analyze the bean class by reflection instead.
 */
public class PolypointROIBeanInfo extends SimpleBeanInfo
{
    /**
     * The bean class that every descriptor and reflective lookup in this class refers to; nothing
     * here reassigns it.
     */
    private Class beanClass_ = PolypointROI.class;

    /**
     * These are classpath resource paths for the four icon kinds. The leading slash makes
     * loadImage resolve them from the classpath root rather than relative to this class's package.
     */
    private static final String ICON_COLOR_16 = "/britenor/images/polypointroi16c.gif";

    private static final String ICON_COLOR_32 = "/britenor/images/polypointroi32c.gif";

    private static final String ICON_MONO_16 = "/britenor/images/polypointroi16m.gif";

    private static final String ICON_MONO_32 = "/britenor/images/polypointroi32Opaque.png";

    @Override
    public BeanDescriptor getBeanDescriptor()
    {
        // The display name is looked up through Localizer, while the short description stays a
        // fixed English string.
        BeanDescriptor bds = new BeanDescriptor(beanClass_);
        bds.setDisplayName(Localizer.getString("PointList"));
        bds.setShortDescription("Point List");
        return bds;
    }

    @Override
    public int getDefaultPropertyIndex()
    {
        // Stays -1, meaning there is no default property, when no descriptor carries the name
        // pointListExtents.
        int index = -1;

        // Builds a fresh descriptor array instead of using a cached one. With the current array
        // order pointListExtents is the first entry, so the loop stops at i = 0 and the method
        // returns 0.
        PropertyDescriptor[] desc = this.getPropertyDescriptors();

        for (int i = 0; i < desc.length; i++) {
            // The match is exact and case-sensitive against the name given to the
            // PropertyDescriptor, not against the accessor method name.
            if (desc[i].getName().equals("pointListExtents")) {
                index = i;
                break;
            }
        }

        return index;
    }

    @Override
    public PropertyDescriptor[] getPropertyDescriptors()
    {
        // Class.getMethod matches parameter types exactly, so these one-element arrays must name
        // the exact declared types. For example, boolean.class finds setVisible(boolean) but would
        // not find a setter declared with a Boolean parameter.
        Class[] extentsArg = new Class[1];
        extentsArg[0] = WTPointList.class;

        Class[] boolArg = new Class[1];
        boolArg[0] = boolean.class;

        Class[] boolListArg = new Class[1];
        boolListArg[0] = boolean[].class;

        Class[] intArg = new Class[1];
        intArg[0] = int.class;

        Class[] doubleArg = new Class[1];
        doubleArg[0] = double.class;

        Class[] colorArg = new Class[1];
        colorArg[0] = Color.class;

        Class[] stringArg = new Class[1];
        stringArg[0] = String.class;

        Class[] orgArg = new Class[1];
        orgArg[0] = WTOrigin.class;

        // Every descriptor and Method starts as null, so a failed lookup below still leaves a
        // defined value to hand to the descriptor constructors.
        PropertyDescriptor[] pds = null;
        PropertyDescriptor pdsExtents = null;
        PropertyDescriptor pdsOrigin = null;
        PropertyDescriptor pdsOriginX = null;
        PropertyDescriptor pdsOriginY = null;
        PropertyDescriptor pdsOriginAngle = null;
        PropertyDescriptor pdsOriginVisible = null;
        PropertyDescriptor pdsOriginColor = null;
        PropertyDescriptor pdsOutputOrigin = null;
        PropertyDescriptor pdsUsePriColor = null;
        PropertyDescriptor pdsVisible = null;
        PropertyDescriptor pdsStateList = null;
        PropertyDescriptor pdsTrueStateColor = null;
        PropertyDescriptor pdsTrueStateVisible = null;
        PropertyDescriptor pdsFalseStateColor = null;
        PropertyDescriptor pdsFalseStateVisible = null;
        PropertyDescriptor pdsColorByState = null;

        Method getExtentsMethod = null;
        Method setExtentsMethod = null;
        Method getOriginMethod = null;
        Method getOutputOriginMethod = null;
        Method setOriginMethod = null;
        Method getOriginXMethod = null;
        Method setOriginXMethod = null;
        Method getOriginYMethod = null;
        Method setOriginYMethod = null;
        Method getOriginAngleMethod = null;
        Method setOriginAngleMethod = null;
        Method getOriginVisibleMethod = null;
        Method setOriginVisibleMethod = null;
        Method getOriginColorMethod = null;
        Method setOriginColorMethod = null;
        Method getUsePrimaryColorMethod = null;
        Method setUsePrimaryColorMethod = null;
        Method getVisibleMethod = null;
        Method setVisibleMethod = null;
        Method getStateListMethod = null;
        Method setStateListMethod = null;
        Method getTrueStateColorMethod = null;
        Method setTrueStateColorMethod = null;
        Method getTrueStateVisibleMethod = null;
        Method setTrueStateVisibleMethod = null;
        Method getFalseStateColorMethod = null;
        Method setFalseStateColorMethod = null;
        Method getFalseStateVisibleMethod = null;
        Method setFalseStateVisibleMethod = null;
        Method getColorBasedOnState = null;
        Method setColorBasedOnState = null;

        // Each lookup has its own try block, so one missing method only nulls that accessor and
        // the remaining lookups still run. getMethod searches public methods only, inherited ones
        // included.
        try
        {
            // A null parameter-type array is treated like an empty one, which selects the
            // no-argument getter.
            getExtentsMethod = beanClass_.getMethod("getPointListExtents", (Class[]) null);
        }
        catch (NoSuchMethodException e)
        {
            getExtentsMethod = null;
        }

        try
        {
            // The setter must take exactly one WTPointList parameter to be found.
            setExtentsMethod = beanClass_.getMethod("setPointListExtents", extentsArg);
        }
        catch (NoSuchMethodException e)
        {
            setExtentsMethod = null;
        }

        try
        {
            getOriginMethod = beanClass_.getMethod("getOrigin", (Class[]) null);
        }
        catch (NoSuchMethodException e)
        {
            getOriginMethod = null;
        }

        try
        {
            // outputOrigin gets only this getter; no setter is ever looked up for it.
            getOutputOriginMethod = beanClass_.getMethod("getOutputOrigin", (Class[]) null);
        }
        catch (NoSuchMethodException e)
        {
            getOutputOriginMethod = null;
        }

        try
        {
            setOriginMethod = beanClass_.getMethod("setOrigin", orgArg);
        }
        catch (NoSuchMethodException e)
        {
            setOriginMethod = null;
        }

        try
        {
            getOriginXMethod = beanClass_.getMethod("getOriginX", (Class[]) null);
        }
        catch (NoSuchMethodException e)
        {
            getOriginXMethod = null;
        }

        try
        {
            setOriginXMethod = beanClass_.getMethod("setOriginX", doubleArg);
        }
        catch (NoSuchMethodException e)
        {
            setOriginXMethod = null;
        }

        try
        {
            getOriginYMethod = beanClass_.getMethod("getOriginY", (Class[]) null);
        }
        catch (NoSuchMethodException e)
        {
            getOriginYMethod = null;
        }

        try
        {
            setOriginYMethod = beanClass_.getMethod("setOriginY", doubleArg);
        }
        catch (NoSuchMethodException e)
        {
            setOriginYMethod = null;
        }

        try
        {
            getOriginAngleMethod = beanClass_.getMethod("getOriginAngle", (Class[]) null);
        }
        catch (NoSuchMethodException e)
        {
            getOriginAngleMethod = null;
        }

        try
        {
            setOriginAngleMethod = beanClass_.getMethod("setOriginAngle", doubleArg);
        }
        catch (NoSuchMethodException e)
        {
            setOriginAngleMethod = null;
        }

        try
        {
            // The boolean visibility getters are looked up with the is prefix. usePrimaryColor and
            // colorBasedOnState use get instead.
            getOriginVisibleMethod = beanClass_.getMethod("isOriginVisible", (Class[]) null);
        }
        catch (NoSuchMethodException e)
        {
            getOriginVisibleMethod = null;
        }

        try
        {
            setOriginVisibleMethod = beanClass_.getMethod("setOriginVisible", boolArg);
        }
        catch (NoSuchMethodException e)
        {
            setOriginVisibleMethod = null;
        }

        try
        {
            getOriginColorMethod = beanClass_.getMethod("getOriginColor", (Class[]) null);
        }
        catch (NoSuchMethodException e)
        {
            getOriginColorMethod = null;
        }

        try
        {
            setOriginColorMethod = beanClass_.getMethod("setOriginColor", colorArg);
        }
        catch (NoSuchMethodException e)
        {
            setOriginColorMethod = null;
        }

        try
        {
            getUsePrimaryColorMethod = beanClass_.getMethod("getUsePrimaryColor", (Class[]) null);
        }
        catch (NoSuchMethodException e)
        {
            getUsePrimaryColorMethod = null;
        }

        try
        {
            setUsePrimaryColorMethod = beanClass_.getMethod("setUsePrimaryColor", boolArg);
        }
        catch (NoSuchMethodException e)
        {
            setUsePrimaryColorMethod = null;
        }

        try
        {
            getVisibleMethod = beanClass_.getMethod("isVisible", (Class[]) null);
        }
        catch (NoSuchMethodException e)
        {
            getVisibleMethod = null;
        }

        try
        {
            setVisibleMethod = beanClass_.getMethod("setVisible", boolArg);
        }
        catch (NoSuchMethodException e)
        {
            setVisibleMethod = null;
        }

        try
        {
            getStateListMethod = beanClass_.getMethod("getStateList", (Class[]) null);
        }
        catch (NoSuchMethodException e)
        {
            getStateListMethod = null;
        }

        try
        {
            // The state list setter is matched with a boolean[] parameter, so stateList is
            // described as a plain array-valued property and not as an indexed one.
            setStateListMethod = beanClass_.getMethod("setStateList", boolListArg);
        }
        catch (NoSuchMethodException e)
        {
            setStateListMethod = null;
        }

        try
        {
            getTrueStateColorMethod = beanClass_.getMethod("getTrueStateColor", (Class[]) null);
        }
        catch (NoSuchMethodException e)
        {
            getTrueStateColorMethod = null;
        }

        try
        {
            setTrueStateColorMethod = beanClass_.getMethod("setTrueStateColor", colorArg);
        }
        catch (NoSuchMethodException e)
        {
            setTrueStateColorMethod = null;
        }

        try
        {
            getTrueStateVisibleMethod = beanClass_.getMethod("isTrueStateVisible", (Class[]) null);
        }
        catch (NoSuchMethodException e)
        {
            getTrueStateVisibleMethod = null;
        }

        try
        {
            setTrueStateVisibleMethod = beanClass_.getMethod("setTrueStateVisible", boolArg);
        }
        catch (NoSuchMethodException e)
        {
            setTrueStateVisibleMethod = null;
        }

        try
        {
            getFalseStateColorMethod = beanClass_.getMethod("getFalseStateColor", (Class[]) null);
        }
        catch (NoSuchMethodException e)
        {
            getFalseStateColorMethod = null;
        }

        try
        {
            setFalseStateColorMethod = beanClass_.getMethod("setFalseStateColor", colorArg);
        }
        catch (NoSuchMethodException e)
        {
            setFalseStateColorMethod = null;
        }

        try
        {
            getFalseStateVisibleMethod = beanClass_.getMethod("isFalseStateVisible", (Class[]) null);
        }
        catch (NoSuchMethodException e)
        {
            getFalseStateVisibleMethod = null;
        }

        try
        {
            setFalseStateVisibleMethod = beanClass_.getMethod("setFalseStateVisible", boolArg);
        }
        catch (NoSuchMethodException e)
        {
            setFalseStateVisibleMethod = null;
        }

        try
        {
            // Because the Method objects are passed straight to the descriptor below, the get
            // prefix on a boolean property causes no naming conflict.
            getColorBasedOnState = beanClass_.getMethod("getColorBasedOnState", (Class[]) null);
        }
        catch (NoSuchMethodException e)
        {
            getColorBasedOnState = null;
        }

        try
        {
            setColorBasedOnState = beanClass_.getMethod("setColorBasedOnState", boolArg);
        }
        catch (NoSuchMethodException e)
        {
            setColorBasedOnState = null;
        }

        // An IntrospectionException from any single descriptor, for example a getter whose return
        // type differs from its setter's parameter type, discards all of them and makes the method
        // return null.
        try
        {
            // The property name given here is what tools and getDefaultPropertyIndex refer to,
            // independent of the accessor method names.
            pdsExtents = new PropertyDescriptor("pointListExtents", getExtentsMethod, setExtentsMethod);
            pdsExtents.setDisplayName(Localizer.getString("PointList"));
            // Marking a property bound tells tools to expect a propertyChange event when its value
            // changes; the matching event set is declared in getEventSetDescriptors.
            pdsExtents.setBound(true);

            pdsOrigin = new PropertyDescriptor("origin", getOriginMethod, setOriginMethod);
            pdsOrigin.setDisplayName(Localizer.getString("Origin"));
            pdsOrigin.setBound(true);

            pdsOriginX = new PropertyDescriptor("originX", getOriginXMethod, setOriginXMethod);
            pdsOriginX.setDisplayName(Localizer.getString("Origin_X"));
            pdsOriginX.setBound(true);

            pdsOriginY = new PropertyDescriptor("originY", getOriginYMethod, setOriginYMethod);
            pdsOriginY.setDisplayName(Localizer.getString("Origin_Y"));
            pdsOriginY.setBound(true);

            pdsOriginAngle = new PropertyDescriptor("originAngle", getOriginAngleMethod, setOriginAngleMethod);
            pdsOriginAngle.setDisplayName(Localizer.getString("Origin_Angle"));
            pdsOriginAngle.setBound(true);

            pdsOriginVisible = new PropertyDescriptor("originVisible", getOriginVisibleMethod, setOriginVisibleMethod);
            pdsOriginVisible.setDisplayName(Localizer.getString("Origin_Visible"));
            pdsOriginVisible.setBound(true);

            pdsOriginColor = new PropertyDescriptor("originColor", getOriginColorMethod, setOriginColorMethod);
            pdsOriginColor.setDisplayName(Localizer.getString("Origin_Color"));
            pdsOriginColor.setBound(true);
            // The origin color is edited with OriginColorEditor, while the true and false state
            // colors further down use ColorEditor.
            pdsOriginColor.setPropertyEditorClass(OriginColorEditor.class);

            // Passing null as the write method makes outputOrigin read-only. Its display name is a
            // fixed English string rather than a Localizer lookup.
            pdsOutputOrigin = new PropertyDescriptor("outputOrigin", getOutputOriginMethod, null);
            pdsOutputOrigin.setDisplayName("Output Origin");
            pdsOutputOrigin.setBound(true);

            pdsUsePriColor = new PropertyDescriptor("usePrimaryColor", getUsePrimaryColorMethod,
                    setUsePrimaryColorMethod);
            pdsUsePriColor.setDisplayName(Localizer.getString("Use_True_Color"));
            pdsUsePriColor.setBound(true);

            pdsVisible = new PropertyDescriptor("visible", getVisibleMethod, setVisibleMethod);
            pdsVisible.setDisplayName(Localizer.getString("Visible"));
            pdsVisible.setBound(true);

            pdsStateList = new PropertyDescriptor("stateList", getStateListMethod, setStateListMethod);
            pdsStateList.setDisplayName(Localizer.getString("State_List"));
            pdsStateList.setBound(true);

            pdsTrueStateColor = new PropertyDescriptor("trueStateColor", getTrueStateColorMethod,
                    setTrueStateColorMethod);
            pdsTrueStateColor.setDisplayName(Localizer.getString("True_Color"));
            pdsTrueStateColor.setBound(true);
            pdsTrueStateColor.setPropertyEditorClass(ColorEditor.class);

            pdsTrueStateVisible = new PropertyDescriptor("trueStateVisible", getTrueStateVisibleMethod,
                    setTrueStateVisibleMethod);
            pdsTrueStateVisible.setDisplayName(Localizer.getString("True_State_Visible"));
            pdsTrueStateVisible.setBound(true);

            pdsFalseStateColor = new PropertyDescriptor("falseStateColor", getFalseStateColorMethod,
                    setFalseStateColorMethod);
            pdsFalseStateColor.setDisplayName(Localizer.getString("False_Color"));
            pdsFalseStateColor.setBound(true);
            pdsFalseStateColor.setPropertyEditorClass(ColorEditor.class);

            pdsFalseStateVisible = new PropertyDescriptor("falseStateVisible", getFalseStateVisibleMethod,
                    setFalseStateVisibleMethod);
            pdsFalseStateVisible.setDisplayName(Localizer.getString("False_State_Visible"));
            pdsFalseStateVisible.setBound(true);

            pdsColorByState = new PropertyDescriptor("colorBasedOnState", getColorBasedOnState, setColorBasedOnState);
            pdsColorByState.setDisplayName(Localizer.getString("Color_by_States"));
            pdsColorByState.setBound(true);

            // This two-argument constructor finds the accessors by naming convention, trying
            // isToolTipText then getToolTipText, plus setToolTipText, on the bean class. If they
            // are missing it throws IntrospectionException, which sends the whole method to the
            // catch below.
            PropertyDescriptor pdsToolTip = new PropertyDescriptor("toolTipText", beanClass_);
            pdsToolTip.setDisplayName(Localizer.getString("Tooltip_Text"));
            pdsToolTip.setBound(true);

            // The array order sets the indexes tools use, including the value
            // getDefaultPropertyIndex returns, so reordering entries changes the default
            // property's index.
            pds = new PropertyDescriptor[]
                    { pdsExtents, pdsOrigin, pdsOutputOrigin, pdsOriginX, pdsOriginY, pdsOriginAngle, pdsOriginVisible,
                            pdsOriginColor, pdsUsePriColor, pdsVisible, pdsStateList, pdsTrueStateColor,
                            pdsTrueStateVisible, pdsFalseStateColor, pdsFalseStateVisible, pdsColorByState, pdsToolTip };
        }
        catch (IntrospectionException ex)
        {
            pds = null;
        }

        return pds;
    }

    @Override
    public MethodDescriptor[] getMethodDescriptors()
    {
        // A null result, kept when either lookup fails, tells the Introspector to analyze the
        // bean's methods itself.
        MethodDescriptor[] mda = null;

        try
        {
            // show and hide must both be public no-argument methods on the bean class. If either
            // is absent, the broad Exception catch drops both descriptors together.
            Method showMethod = beanClass_.getMethod("show", (Class[]) null);
            MethodDescriptor showMds = new MethodDescriptor(showMethod);
            showMds.setDisplayName(Localizer.getString("Show"));

            Method hideMethod = beanClass_.getMethod("hide", (Class[]) null);
            MethodDescriptor hideMds = new MethodDescriptor(hideMethod);
            hideMds.setDisplayName(Localizer.getString("Hide"));

            mda = new MethodDescriptor[]
                    { showMds, hideMds };
        }
        catch (Exception e)
        {
            mda = null;
        }

        return mda;
    }

    @Override
    public EventSetDescriptor[] getEventSetDescriptors()
    {
        EventSetDescriptor[] eda = null;

        try
        {
            // This constructor follows the simple event pattern: it looks for
            // addPropertyChangeListener and removePropertyChangeListener on the bean class, with
            // propertyChange as the single listener method.
            EventSetDescriptor propChangeEsd = new EventSetDescriptor(beanClass_, "propertyChange",
                    PropertyChangeListener.class, "propertyChange");
            // Hidden marks the event set as meant for tools rather than for people, so builders
            // may leave it out of their visible event lists.
            propChangeEsd.setHidden(true);
            eda = new EventSetDescriptor[]
                    { propChangeEsd };
        }
        catch (IntrospectionException e)
        {
            eda = null;
        }

        return eda;
    }

    @Override
    public java.awt.Image getIcon(int iconKind)
    {
        // Any icon kind outside the four BeanInfo constants reaches default and yields null.
        // loadImage also returns null when the resource cannot be read.
        Image image = null;

        switch (iconKind)
        {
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
