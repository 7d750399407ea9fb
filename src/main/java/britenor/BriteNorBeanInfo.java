/*
 * Describes the BriteNor bean to JavaBeans builder tools by overriding the SimpleBeanInfo hooks.
 * Each descriptor method finds BriteNor's public accessors, listener registration methods or
 * operations by reflection, and attaches display names looked up by key in Localizer. Each returns
 * a freshly built array, or null when introspection fails, in which case the Introspector falls
 * back to its own reflective analysis. The property list depends on the ConsoleUtils 3D-view
 * switch at call time, and the two default-index methods rebuild their arrays on each call and
 * search them by name. Icons are loaded as classpath resources, chosen by the requested icon kind.
 */
package britenor;

import common.ConsoleUtils;
import common.EnumerationEditor;

import java.awt.Color;

import ixsarix.WTImage;

/**
 * Class to provide information about the BriteNor component.
 */
public class BriteNorBeanInfo extends java.beans.SimpleBeanInfo {
    
    // The class of the BriteNor JavaBean.
    private java.lang.Class beanClass_ = britenor.BriteNor.class;
    
    // GIF file names
    private static final String ICON_COLOR_16 = "/britenor/images/britenor16c.gif";
    /**
     * Resource paths with a leading slash, so SimpleBeanInfo.loadImage resolves them from the
     * classpath root rather than relative to the britenor package.
     */
    private static final String ICON_COLOR_32 = "/britenor/images/britenor32c.gif";
    private static final String ICON_MONO_16 = "/britenor/images/britenor16m.gif";
    private static final String ICON_MONO_32 = "/britenor/images/britenor32c.gif";
    
    /**
     * Gets the bean's <code>BeanDescriptor</code>s.
     */
    public java.beans.BeanDescriptor getBeanDescriptor() {
        // A BeanDescriptor built from the class alone carries no customizer class, so tools show
        // only the property sheet built from getPropertyDescriptors.
        java.beans.BeanDescriptor bds = new java.beans.BeanDescriptor(beanClass_);
        bds.setDisplayName(Localizer.getString("Image_Display"));
        // The display name above is localized, but this short description is a fixed English
        // string, so tools that show it use the same text in every locale.
        bds.setShortDescription("Image Display");
        return bds;
    }
    
    /**
     * Gets the bean's <code>PropertyDescriptor</code>s.
     */
    public java.beans.PropertyDescriptor[] getPropertyDescriptors() {
        // Stays null until the whole array is assembled at the end of the try block, and is
        // returned as null if any descriptor constructor throws IntrospectionException.
        java.beans.PropertyDescriptor[] pds = null;
        // Set the default property descriptors to null.
        java.beans.PropertyDescriptor pdsX = null;
        java.beans.PropertyDescriptor pdsY = null;
        java.beans.PropertyDescriptor pdsWidth = null;
        java.beans.PropertyDescriptor pdsHeight = null;
        java.beans.PropertyDescriptor pdsImage = null;
        java.beans.PropertyDescriptor pdsZoom = null;
        java.beans.PropertyDescriptor pdsSaveImage = null;
        java.beans.PropertyDescriptor pdsEditorEnabled = null;
        java.beans.PropertyDescriptor pdsVisible = null;
        java.beans.PropertyDescriptor pdsSaveImageFile = null;
        java.beans.PropertyDescriptor pdsROIHighlighting = null;
        java.beans.PropertyDescriptor pdsROIHighlightTime = null;
        java.beans.PropertyDescriptor pdsToolbarVisible = null;
        java.beans.PropertyDescriptor pdsImageNameVisible = null;
        java.beans.PropertyDescriptor pdsBkgColor = null;
        java.beans.PropertyDescriptor pdsPseudoColor = null;
        java.beans.PropertyDescriptor pdsPseudoColorEnabled = null;
        java.beans.PropertyDescriptor pdsMinThreshold = null;
        java.beans.PropertyDescriptor pdsMaxThreshold = null;
        java.beans.PropertyDescriptor pdsImageDisplayConn = null;
        java.beans.PropertyDescriptor pdsClickPt = null;
        java.beans.PropertyDescriptor pdsClickGray = null;
        java.beans.PropertyDescriptor pdsClickColor = null;
        java.beans.PropertyDescriptor pdsAutoImageSaveEnabled = null;
        java.beans.PropertyDescriptor pdsAutoImageSaveType = null;
        java.beans.PropertyDescriptor pdsAutoImageSaveAllName = null;
        java.beans.PropertyDescriptor pdsAutoImageSaveFailedName = null;
        java.beans.PropertyDescriptor pdsAutoImageSavePassedName = null;
        java.beans.PropertyDescriptor pdsAutoImageSaveWithROIs = null;
        java.beans.PropertyDescriptor pdsAutoImageSaveRolloverLimit = null;
        java.beans.PropertyDescriptor pdsImagePassed = null;
        java.beans.PropertyDescriptor pdsImageStatusBorder = null;
        java.beans.PropertyDescriptor pdsEnable3DView = null;
        java.beans.PropertyDescriptor pdsImageViewMode = null;
        // These accessor handles are filled in below. Each stays null when BriteNor has no public
        // method with that exact name and parameter list.
        java.lang.reflect.Method getXMethod = null;
        java.lang.reflect.Method setXMethod = null;
        java.lang.reflect.Method getYMethod = null;
        java.lang.reflect.Method setYMethod = null;
        java.lang.reflect.Method getWidthMethod = null;
        java.lang.reflect.Method setWidthMethod = null;
        java.lang.reflect.Method getHeightMethod = null;
        java.lang.reflect.Method setHeightMethod = null;
        java.lang.reflect.Method getImageMethod = null;
        java.lang.reflect.Method setImageMethod = null;
        java.lang.reflect.Method getZoomMethod = null;
        java.lang.reflect.Method setZoomMethod = null;
        java.lang.reflect.Method getSaveImageMethod = null;
        java.lang.reflect.Method setSaveImageMethod = null;
        java.lang.reflect.Method isEditorEnabledMethod = null;
        java.lang.reflect.Method setEditorEnabledMethod = null;
        java.lang.reflect.Method isVisibleMethod = null;
        java.lang.reflect.Method setVisibleMethod = null;
        java.lang.reflect.Method getSaveImageFileMethod = null;
        java.lang.reflect.Method setSaveImageFileMethod = null;
        java.lang.reflect.Method getROIHighlightingMethod = null;
        java.lang.reflect.Method setROIHighlightingMethod = null;
        java.lang.reflect.Method getROIHighlightTimeMethod = null;
        java.lang.reflect.Method setROIHighlightTimeMethod = null;
        java.lang.reflect.Method isToolbarVisibleMethod = null;
        java.lang.reflect.Method setToolbarVisibleMethod = null;
        java.lang.reflect.Method isImageNameVisibleMethod = null;
        java.lang.reflect.Method setImageNameVisibleMethod = null;
        java.lang.reflect.Method setPseudoColorMethod = null;
        java.lang.reflect.Method getPseudoColorMethod = null;
        java.lang.reflect.Method setPseudoColorEnabledMethod = null;
        java.lang.reflect.Method getPseudoColorEnabledMethod = null;
        java.lang.reflect.Method setMinThresholdMethod = null;
        java.lang.reflect.Method getMinThresholdMethod = null;
        java.lang.reflect.Method setMaxThresholdMethod = null;
        java.lang.reflect.Method getMaxThresholdMethod = null;
        java.lang.reflect.Method getImageDisplayConnMethod = null;
        java.lang.reflect.Method getClickPointMethod = null;
        java.lang.reflect.Method getClickGrayMethod = null;
        java.lang.reflect.Method getClickColorMethod = null;
        // Parameter-type arrays for getMethod, which matches declared parameter types exactly. For
        // example, intArg finds setX(int), while a setX(Integer) would not be found and setXMethod
        // would stay null.
        Class[] intArg = new Class[1]; intArg[0] = int.class;
        // setImage is only found if it declares exactly WTImage as its parameter; an overload
        // taking any other image type is not picked up.
        Class[] imageArg = new Class[1]; imageArg[0] = WTImage.class;
        Class[] doubleArg = new Class[1]; doubleArg[0] = double.class;
        Class[] stringArg = new Class[1]; stringArg[0] = String.class;
        Class[] booleanArg = new Class[1]; booleanArg[0] = boolean.class;
        // java.awt.Color, the exact parameter type that setPseudoColor must declare.
        Class[] colorArg = new Class[1]; colorArg[0] = Color.class;
        
        // Each lookup has its own try, so one missing method only leaves that handle null and the
        // remaining lookups still run. getMethod also finds public methods inherited from
        // superclasses, so getX and setX may come from a parent class.
        try {
            // Get the get/set methods for the X property.
            getXMethod = beanClass_.getMethod("getX", (Class[])null);
        } catch (NoSuchMethodException e) {
            // With a null read method, the explicit-method PropertyDescriptor below is still
            // built, as write-only or with no accessor, instead of aborting the whole array.
            getXMethod = null;
        }
        try {
            setXMethod = beanClass_.getMethod("setX", intArg);
        } catch (NoSuchMethodException e) {
            setXMethod = null;
        }
        
        try {
            // Get the get/set methods for the Y property.
            getYMethod = beanClass_.getMethod("getY", (Class[])null);
        } catch (NoSuchMethodException e) {
            getYMethod = null;
        }
        try {
            // The Y, width and height setters all take int; the matching getters must return int,
            // or building the descriptor throws on the read/write type mismatch.
            setYMethod = beanClass_.getMethod("setY", intArg);
        } catch (NoSuchMethodException e) {
            setYMethod = null;
        }
        
        try {
            // Get the get/set methods for the Width property.
            getWidthMethod = beanClass_.getMethod("getWidth", (Class[])null);
        } catch (NoSuchMethodException e) {
            getWidthMethod = null;
        }
        try {
            setWidthMethod = beanClass_.getMethod("setWidth", intArg);
        } catch (NoSuchMethodException e) {
            setWidthMethod = null;
        }
        
        try {
            // Get the get/set methods for the Height property.
            getHeightMethod = beanClass_.getMethod("getHeight", (Class[])null);
        } catch (NoSuchMethodException e) {
            getHeightMethod = null;
        }
        try {
            setHeightMethod = beanClass_.getMethod("setHeight", intArg);
        } catch (NoSuchMethodException e) {
            setHeightMethod = null;
        }

        try {
            // Get the get/set methods for the Image property.
            getImageMethod = beanClass_.getMethod("getImage", (Class[])null);
        } catch (NoSuchMethodException e) {
            getImageMethod = null;
        }
        try {
            // If setImage is absent but getImage exists, the image property ends up read-only
            // rather than missing.
            setImageMethod = beanClass_.getMethod("setImage", imageArg);
        } catch (NoSuchMethodException e) {
            setImageMethod = null;
        }
        
        try {
            // Get the get/set methods for the Zoom property.
            getZoomMethod = beanClass_.getMethod("getZoom", (Class[])null);
        } catch (NoSuchMethodException e) {
            getZoomMethod = null;
        }
        try {
            // Zoom takes double, unlike the int geometry setters, so getZoom must also return
            // double for the zoom descriptor to build.
            setZoomMethod = beanClass_.getMethod("setZoom", doubleArg);
        } catch (NoSuchMethodException e) {
            setZoomMethod = null;
        }
        
        try {
            // Get the get/set methods for the Save Image Path property.
            getSaveImageMethod = beanClass_.getMethod("getSaveImagePath", (Class[])null);
        } catch (NoSuchMethodException e) {
            getSaveImageMethod = null;
        }
        try {
            // The property is named saveImagePath, matching the getSaveImagePath/setSaveImagePath
            // method names rather than the shorter local variable names.
            setSaveImageMethod = beanClass_.getMethod("setSaveImagePath", stringArg);
        } catch (NoSuchMethodException e) {
            setSaveImageMethod = null;
        }
        
        try {
            // Get the get/set methods for the Save Image file property.
            getSaveImageFileMethod = beanClass_.getMethod("getSaveImageFile", (Class[])null);
        } catch (NoSuchMethodException e) {
            getSaveImageFileMethod = null;
        }
        try {
            setSaveImageFileMethod = beanClass_.getMethod("setSaveImageFile", stringArg);
        } catch (NoSuchMethodException e) {
            setSaveImageFileMethod = null;
        }
        
        // Boolean properties here use is-prefixed getters. Because the descriptors are built from
        // explicit Method objects, the prefix itself is not checked; only the signature is.
        try {
            // Get the get/set methods for the Editor Enable property.
            isEditorEnabledMethod = beanClass_.getMethod("isEditorEnabled", (Class[])null);
        } catch (NoSuchMethodException e) {
            isEditorEnabledMethod = null;
        }
        try {
            setEditorEnabledMethod = beanClass_.getMethod("setEditorEnabled", booleanArg);
        } catch (NoSuchMethodException e) {
            setEditorEnabledMethod = null;
        }
        
        try {
            // Get the get/set methods for the Visible property.
            isVisibleMethod = beanClass_.getMethod("isVisible", (Class[])null);
        } catch (NoSuchMethodException e) {
            isVisibleMethod = null;
        }
        try {
            // For visible, isVisible and setVisible(boolean) may be inherited public methods,
            // since getMethod searches superclasses.
            setVisibleMethod = beanClass_.getMethod("setVisible", booleanArg);
        } catch (NoSuchMethodException e) {
            setVisibleMethod = null;
        }
        
        try {
            // Get the get/set methods for the ROI Highlighting property.
            getROIHighlightingMethod = beanClass_.getMethod("getROIHighlighting", (Class[])null);
        } catch (NoSuchMethodException e) {
            getROIHighlightingMethod = null;
        }
        try {
            setROIHighlightingMethod = beanClass_.getMethod("setROIHighlighting", booleanArg);
        } catch (NoSuchMethodException e) {
            setROIHighlightingMethod = null;
        }

        try {
            // Get the get/set methods for the ROI Highlight time property.
            getROIHighlightTimeMethod = beanClass_.getMethod("getROIHighlightTime", (Class[])null);
        } catch (NoSuchMethodException e) {
            getROIHighlightTimeMethod = null;
        }
        try {
            setROIHighlightTimeMethod = beanClass_.getMethod("setROIHighlightTime", intArg);
        } catch (NoSuchMethodException e) {
            setROIHighlightTimeMethod = null;
        }

        try {
            // Get the get/set methods for the Toolbar Visible property.
            isToolbarVisibleMethod = beanClass_.getMethod("isToolbarVisible", (Class[])null);
        } catch (NoSuchMethodException e) {
            isToolbarVisibleMethod = null;
        }
        try {
            // The toolbar setter is looked up as showToolbar, not setToolbarVisible. This works
            // only because the toolbarVisible descriptor is built from explicit Method objects
            // instead of being found by naming convention.
            setToolbarVisibleMethod = beanClass_.getMethod("showToolbar", booleanArg);
        } catch (NoSuchMethodException e) {
            setToolbarVisibleMethod = null;
        }
        
        try {
            // Get the get/set methods for the Display Image Name property.
            isImageNameVisibleMethod = beanClass_.getMethod("isImageNameVisible", (Class[])null);
        } catch (NoSuchMethodException e) {
            isImageNameVisibleMethod = null;
        }
        try {
            // The image-name setter takes a boolean, so isImageNameVisible must return boolean for
            // the pair to form a valid descriptor.
            setImageNameVisibleMethod = beanClass_.getMethod("setImageNameVisible", booleanArg);
        } catch (NoSuchMethodException e) {
            setImageNameVisibleMethod = null;
        }
        
        try {
            // Get the get/set methods for the Pseudo-Color Color property.
            setPseudoColorMethod = beanClass_.getMethod("setPseudoColor", colorArg);
        } catch (NoSuchMethodException e) {
            setPseudoColorMethod = null;
        }
        try {
            // The Color getter is looked up after its setter here; the order does not matter,
            // since both are only combined later into the pseudoColor descriptor.
            getPseudoColorMethod = beanClass_.getMethod("getPseudoColor", (Class[])null);
        } catch (NoSuchMethodException e) {
            getPseudoColorMethod = null;
        }
        
        try {
            // Get the get/set methods for the Pseudocolor Enabled property.
            setPseudoColorEnabledMethod = beanClass_.getMethod("setPseudocolorEnabled", booleanArg);
        } catch (NoSuchMethodException e) {
            setPseudoColorEnabledMethod = null;
        }
        try {
            getPseudoColorEnabledMethod = beanClass_.getMethod("isPseudocolorEnabled", (Class[])null);
        } catch (NoSuchMethodException e) {
            getPseudoColorEnabledMethod = null;
        }
        
        try {
            // Get the get/set methods for the Pseudocolor Min Threshold property.
            setMinThresholdMethod = beanClass_.getMethod("setMinThresholdPercent", doubleArg);
        } catch (NoSuchMethodException e) {
            setMinThresholdMethod = null;
        }
        try {
            getMinThresholdMethod = beanClass_.getMethod("getMinThresholdPercent", (Class[])null);
        } catch (NoSuchMethodException e) {
            getMinThresholdMethod = null;
        }
        
        try {
            // Get the get/set methods for the Pseudocolor Max Threshold property.
            setMaxThresholdMethod = beanClass_.getMethod("setMaxThresholdPercent", doubleArg);
        } catch (NoSuchMethodException e) {
            setMaxThresholdMethod = null;
        }
        try {
            getMaxThresholdMethod = beanClass_.getMethod("getMaxThresholdPercent", (Class[])null);
        } catch (NoSuchMethodException e) {
            getMaxThresholdMethod = null;
        }
        
        try {
            // Get the get/set methods for the Image Display Connection property.
            getImageDisplayConnMethod = beanClass_.getMethod("getImageDisplayConnection", (Class[])null);
        } catch (NoSuchMethodException e) {
            getImageDisplayConnMethod = null;
        }
        
        try {
            getClickPointMethod = beanClass_.getMethod("getClickPoint", (Class[])null);
        } catch (NoSuchMethodException e) {
            getClickPointMethod = null;
        }
        
        try {
            // getClickGrayIntensity and getClickColorIntensity are separate getters, so grey and
            // colour click values become two distinct read-only properties.
            getClickGrayMethod = beanClass_.getMethod("getClickGrayIntensity", (Class[])null);
        } catch (NoSuchMethodException e) {
            getClickGrayMethod = null;
        }
        
        try {
            getClickColorMethod = beanClass_.getMethod("getClickColorIntensity", (Class[])null);
        } catch (NoSuchMethodException e) {
            getClickColorMethod = null;
        }
        
        // One try covers every descriptor. The first IntrospectionException skips all remaining
        // construction and goes to the catch, which returns null. Causes include a getter taking
        // arguments, a read/write type mismatch, or a name-based lookup that finds no accessor.
        try {
            // @ROI Combine the different descriptors together.
            pdsX = new java.beans.PropertyDescriptor("x", getXMethod, setXMethod);
            pdsX.setDisplayName(Localizer.getString("X"));
            // setBound(true) tells builder tools that the bean fires a PropertyChangeEvent when
            // this value changes. Tools can then listen through the propertyChange event set
            // declared in getEventSetDescriptors.
            pdsX.setBound(true);
            pdsY = new java.beans.PropertyDescriptor("y", getYMethod, setYMethod);
            pdsY.setDisplayName(Localizer.getString("Y"));
            pdsY.setBound(true);
            pdsWidth = new java.beans.PropertyDescriptor("width", getWidthMethod, setWidthMethod);
            pdsWidth.setDisplayName(Localizer.getString("Width"));
            pdsWidth.setBound(true);
            pdsHeight = new java.beans.PropertyDescriptor("height", getHeightMethod, setHeightMethod);
            pdsHeight.setDisplayName(Localizer.getString("Height"));
            pdsHeight.setBound(true);
            // image is the fifth entry of both arrays built below, which is what
            // getDefaultPropertyIndex relies on when it searches by name.
            pdsImage = new java.beans.PropertyDescriptor("image", getImageMethod, setImageMethod);
            pdsImage.setDisplayName(Localizer.getString("Image"));
            pdsImage.setBound(true);
            pdsZoom = new java.beans.PropertyDescriptor("zoom", getZoomMethod, setZoomMethod);
            pdsZoom.setDisplayName(Localizer.getString("Zoom_Factor"));
            pdsZoom.setBound(true);
            pdsSaveImage = new java.beans.PropertyDescriptor("saveImagePath", getSaveImageMethod, setSaveImageMethod);
            pdsSaveImage.setDisplayName(Localizer.getString("Save_Image_Path"));
            pdsSaveImage.setBound(true);
            // The explicit constructor only checks that isEditorEnabled takes no arguments and
            // returns a value matching setEditorEnabled's parameter.
            pdsEditorEnabled = new java.beans.PropertyDescriptor("editorEnabled", isEditorEnabledMethod, setEditorEnabledMethod);
            pdsEditorEnabled.setDisplayName(Localizer.getString("Editing_Enabled"));
            pdsEditorEnabled.setBound(true);
            pdsSaveImageFile = new java.beans.PropertyDescriptor("saveImageFile", getSaveImageFileMethod, setSaveImageFileMethod);
            pdsSaveImageFile.setDisplayName(Localizer.getString("Save_Image_File"));
            pdsSaveImageFile.setBound(true);
            pdsVisible = new java.beans.PropertyDescriptor("visible", isVisibleMethod, setVisibleMethod);
            pdsVisible.setDisplayName(Localizer.getString("Visible"));
            pdsVisible.setBound(true);
            // Pairs isToolbarVisible with showToolbar under the conventional property name
            // toolbarVisible.
            pdsToolbarVisible = new java.beans.PropertyDescriptor("toolbarVisible", isToolbarVisibleMethod, setToolbarVisibleMethod);
            pdsToolbarVisible.setDisplayName(Localizer.getString("Toolbar_Visible"));
            pdsToolbarVisible.setBound(true);
            pdsImageNameVisible = new java.beans.PropertyDescriptor("imageNameVisible", isImageNameVisibleMethod, setImageNameVisibleMethod);
            pdsImageNameVisible.setDisplayName(Localizer.getString("Display_Image_Name"));
            pdsImageNameVisible.setBound(true);
            // Background is built by name, with no Method objects. The constructor capitalizes the
            // name and requires isBackground or getBackground plus setBackground on BriteNor or a
            // superclass. If it cannot find them it throws, and the whole array becomes null.
            pdsBkgColor = new java.beans.PropertyDescriptor("Background", beanClass_);
            pdsBkgColor.setDisplayName(Localizer.getString("Background"));
            pdsBkgColor.setBound(true);
            // The property type comes from the resolved methods, so getPseudoColor must return
            // Color to match setPseudoColor(Color).
            pdsPseudoColor = new java.beans.PropertyDescriptor("pseudoColor", getPseudoColorMethod, setPseudoColorMethod);
            pdsPseudoColor.setDisplayName(Localizer.getString("Pseudocolor_Color"));
            pdsPseudoColor.setBound(true);
            pdsPseudoColorEnabled = new java.beans.PropertyDescriptor("pseudocolorEnabled", getPseudoColorEnabledMethod, setPseudoColorEnabledMethod);
            pdsPseudoColorEnabled.setDisplayName(Localizer.getString("Pseudocolor_Enabled"));
            pdsPseudoColorEnabled.setBound(true);
            // Both threshold descriptors are built the same way; their type is double, taken from
            // the Percent accessors.
            pdsMinThreshold = new java.beans.PropertyDescriptor("minThresholdPercent", getMinThresholdMethod, setMinThresholdMethod);
            pdsMinThreshold.setDisplayName(Localizer.getString("Minimum_Pseudocolor_Threshold"));
            pdsMinThreshold.setBound(true);
            pdsMaxThreshold = new java.beans.PropertyDescriptor("maxThresholdPercent", getMaxThresholdMethod, setMaxThresholdMethod);
            pdsMaxThreshold.setDisplayName(Localizer.getString("Maximum_Pseudocolor_Threshold"));
            pdsMaxThreshold.setBound(true);
            // Passing null as the write method leaves imageDisplayConnection without a setter, so
            // property sheets can show it but not edit it.
            pdsImageDisplayConn = new java.beans.PropertyDescriptor("imageDisplayConnection", getImageDisplayConnMethod, null);
            pdsImageDisplayConn.setDisplayName(Localizer.getString("Image_Display_Connection"));
            pdsImageDisplayConn.setBound(true);
            // showCursorValue is built by name and, unlike its neighbours, is not marked bound, so
            // tools do not expect change events for it.
            java.beans.PropertyDescriptor pdsShowCursor = new java.beans.PropertyDescriptor("showCursorValue", beanClass_);
            pdsShowCursor.setDisplayName(Localizer.getString("Show_Cursor_Value"));
            java.beans.PropertyDescriptor pdsOrientation = new java.beans.PropertyDescriptor("orientation", beanClass_);
            pdsOrientation.setDisplayName(Localizer.getString("Display_Orientation"));
            // Registering EnumerationEditor overrides the editor a tool would otherwise look up
            // from the property's type, so orientation is edited through that class.
            pdsOrientation.setPropertyEditorClass(EnumerationEditor.class);
            pdsOrientation.setBound(true);
            // toolbarLocationEnum is found by naming convention and edited through the same
            // EnumerationEditor as orientation.
            java.beans.PropertyDescriptor pdsToolbarLocEnum = new java.beans.PropertyDescriptor("toolbarLocationEnum", beanClass_);
            pdsToolbarLocEnum.setDisplayName(Localizer.getString("Toolbar_Location"));
            pdsToolbarLocEnum.setPropertyEditorClass(EnumerationEditor.class);
            pdsToolbarLocEnum.setBound(true);
            // clickPoint, clickGrayIntensity and clickColorIntensity have only getters. They are
            // marked bound, so tools can listen for changes after a click even though they cannot
            // set the values.
            pdsClickPt = new java.beans.PropertyDescriptor("clickPoint", getClickPointMethod, null);
            pdsClickPt.setDisplayName(Localizer.getString("Selected_Pixel_Location"));
            pdsClickPt.setBound(true);
            pdsClickGray = new java.beans.PropertyDescriptor("clickGrayIntensity", getClickGrayMethod, null);
            pdsClickGray.setDisplayName(Localizer.getString("Selected_Pixel_Intensity"));
            pdsClickGray.setBound(true);
            pdsClickColor = new java.beans.PropertyDescriptor("clickColorIntensity", getClickColorMethod, null);
            pdsClickColor.setDisplayName(Localizer.getString("Selected_Pixel_Color"));
            pdsClickColor.setBound(true);
            // From here on, descriptors use the name-based constructor. Each property must
            // therefore have both a standard getter and a setter on BriteNor, or the entire array
            // becomes null.
            pdsAutoImageSaveEnabled = new java.beans.PropertyDescriptor("autoImageSaveEnabled", this.beanClass_);
            pdsAutoImageSaveEnabled.setDisplayName(Localizer.getString("Auto_Image_Save_Enabled"));
            pdsAutoImageSaveEnabled.setBound(true);
            pdsAutoImageSaveType = new java.beans.PropertyDescriptor("autoImageSaveType", this.beanClass_);
            pdsAutoImageSaveType.setDisplayName(Localizer.getString("Auto_Image_Save_Type"));
            // autoImageSaveType is given EnumerationEditor, so it is edited as a choice instead of
            // through a type-based editor.
            pdsAutoImageSaveType.setPropertyEditorClass(EnumerationEditor.class);
            pdsAutoImageSaveType.setBound(true);
            pdsAutoImageSaveType.setPropertyEditorClass(EnumerationEditor.class);
            pdsAutoImageSaveAllName = new java.beans.PropertyDescriptor("autoImageSaveAllName", this.beanClass_);
            pdsAutoImageSaveAllName.setDisplayName(Localizer.getString("Auto_Image_Save_All_Name"));
            pdsAutoImageSaveAllName.setBound(true);
            pdsAutoImageSaveFailedName = new java.beans.PropertyDescriptor("autoImageSaveFailedName", this.beanClass_);
            pdsAutoImageSaveFailedName.setDisplayName(Localizer.getString("Auto_Image_Save_Failed_Name"));
            pdsAutoImageSaveFailedName.setBound(true);
            pdsAutoImageSavePassedName = new java.beans.PropertyDescriptor("autoImageSavePassedName", this.beanClass_);
            pdsAutoImageSavePassedName.setDisplayName(Localizer.getString("Auto_Image_Save_Passed_Name"));
            pdsAutoImageSavePassedName.setBound(true);
            pdsAutoImageSaveWithROIs = new java.beans.PropertyDescriptor("autoImageSaveWithROIs", this.beanClass_);
            pdsAutoImageSaveWithROIs.setDisplayName(Localizer.getString("Auto_Image_Save_With_ROIs"));
            pdsAutoImageSaveWithROIs.setBound(true);
            // autoImageSaveRolloverLimit, like the other auto-save descriptors, needs a
            // conventional getter and setter pair on BriteNor.
            pdsAutoImageSaveRolloverLimit = new java.beans.PropertyDescriptor("autoImageSaveRolloverLimit", this.beanClass_);
            pdsAutoImageSaveRolloverLimit.setDisplayName(Localizer.getString("Auto_Image_Save_Rollover_Limit"));
            pdsAutoImageSaveRolloverLimit.setBound(true);
            // imagePassed and imageStatusBorder are plain name-based, bound properties with no
            // custom editor.
            pdsImagePassed = new java.beans.PropertyDescriptor("imagePassed", this.beanClass_);
            pdsImagePassed.setDisplayName(Localizer.getString("Image_Passed"));
            pdsImagePassed.setBound(true);
            pdsImageStatusBorder = new java.beans.PropertyDescriptor("imageStatusBorder", this.beanClass_);
            pdsImageStatusBorder.setDisplayName(Localizer.getString("Image_Status_Border"));
            pdsImageStatusBorder.setBound(true);
            // The watermark descriptors are local variables rather than being declared at the top,
            // but they follow the same name-based rules.
            java.beans.PropertyDescriptor pdsWatermarkVisible = new java.beans.PropertyDescriptor("watermarkVisible", this.beanClass_);
            pdsWatermarkVisible.setDisplayName(Localizer.getString("Watermark_Visible"));
            pdsWatermarkVisible.setBound(true);
            java.beans.PropertyDescriptor pdsWatermarkColor = new java.beans.PropertyDescriptor("watermarkColor", this.beanClass_);
            pdsWatermarkColor.setDisplayName(Localizer.getString("Watermark_Color"));
            pdsWatermarkColor.setBound(true);
            java.beans.PropertyDescriptor pdsWatermarkText = new java.beans.PropertyDescriptor("watermarkText", this.beanClass_);
            pdsWatermarkText.setDisplayName(Localizer.getString("Watermark_Text"));
            pdsWatermarkText.setBound(true);
            java.beans.PropertyDescriptor pdsWatermarkTransparency = new java.beans.PropertyDescriptor("watermarkTransparency", this.beanClass_);
            pdsWatermarkTransparency.setDisplayName(Localizer.getString("Watermark_Transparency"));
            pdsWatermarkTransparency.setBound(true);
            // The name starts with an uppercase W. Name-based lookup capitalizes the first letter
            // anyway, so it needs getWatermarkTimeToLive or isWatermarkTimeToLive and
            // setWatermarkTimeToLive. A missing accessor here still nulls the whole array.
            java.beans.PropertyDescriptor pdsWatermarkTTL = new java.beans.PropertyDescriptor("WatermarkTimeToLive", this.beanClass_);
            pdsWatermarkTTL.setDisplayName(Localizer.getString("Watermark_TimeToLive"));
            pdsWatermarkTTL.setBound(true);

            // enable3DView and imageViewMode are constructed before the 3D-view check. Their
            // accessors must therefore exist even when the check below leaves them out of the
            // returned array.
            pdsEnable3DView = new java.beans.PropertyDescriptor("enable3DView", this.beanClass_);
            pdsEnable3DView.setDisplayName(Localizer.getString("Enable_3D_Image_View"));
            pdsEnable3DView.setBound(true);

            pdsImageViewMode = new java.beans.PropertyDescriptor("imageViewMode", this.beanClass_);
            pdsImageViewMode.setDisplayName(Localizer.getString("BriteNor_Image_Mode"));
            // imageViewMode uses EnumerationEditor, like orientation and the auto-save type.
            pdsImageViewMode.setPropertyEditorClass(EnumerationEditor.class);
            pdsImageViewMode.setBound(true);
            pdsImageViewMode.setPropertyEditorClass(EnumerationEditor.class);

            // The 3D-view switch is read on every call, so two calls can return different arrays.
            // When it is on, the array holds 39 descriptors ending with enable3DView and
            // imageViewMode; otherwise it holds the first 37 in the same order. image stays at
            // index 4 either way.
            if(ConsoleUtils.getInstance().is3DViewOn()) {
                pds = new java.beans.PropertyDescriptor[] {pdsX, pdsY, pdsWidth, pdsHeight, pdsImage, pdsZoom, pdsSaveImage, pdsEditorEnabled, pdsVisible
                , pdsSaveImageFile, pdsToolbarVisible, pdsImageNameVisible, pdsBkgColor, pdsPseudoColor, pdsPseudoColorEnabled, pdsMinThreshold
                , pdsMaxThreshold, pdsImageDisplayConn, pdsShowCursor, pdsOrientation, pdsToolbarLocEnum, pdsClickPt, pdsClickGray
                , pdsClickColor, pdsAutoImageSaveEnabled, pdsAutoImageSaveType, pdsAutoImageSaveAllName, pdsAutoImageSaveFailedName, pdsAutoImageSavePassedName, pdsAutoImageSaveWithROIs
                , pdsAutoImageSaveRolloverLimit, pdsImagePassed, pdsImageStatusBorder, pdsWatermarkVisible, pdsWatermarkColor
                , pdsWatermarkText , pdsWatermarkTransparency, pdsEnable3DView, pdsImageViewMode};
            } else {
                // Same order as the 3D branch minus its last two entries, so positions of shared
                // properties do not shift between modes.
                pds = new java.beans.PropertyDescriptor[] {pdsX, pdsY, pdsWidth, pdsHeight, pdsImage, pdsZoom, pdsSaveImage, pdsEditorEnabled, pdsVisible
                , pdsSaveImageFile, pdsToolbarVisible, pdsImageNameVisible, pdsBkgColor, pdsPseudoColor, pdsPseudoColorEnabled, pdsMinThreshold
                , pdsMaxThreshold, pdsImageDisplayConn, pdsShowCursor, pdsOrientation, pdsToolbarLocEnum, pdsClickPt, pdsClickGray
                , pdsClickColor, pdsAutoImageSaveEnabled, pdsAutoImageSaveType, pdsAutoImageSaveAllName, pdsAutoImageSaveFailedName, pdsAutoImageSavePassedName, pdsAutoImageSaveWithROIs
                , pdsAutoImageSaveRolloverLimit, pdsImagePassed, pdsImageStatusBorder, pdsWatermarkVisible, pdsWatermarkColor
                , pdsWatermarkText , pdsWatermarkTransparency};
            }

            
        } catch (java.beans.IntrospectionException ex) {
            // The failure is printed and reported through ConsoleUtils.viewError before null is
            // returned. The Introspector then falls back to reflective analysis of BriteNor's
            // properties.
            ex.printStackTrace();
            ConsoleUtils.viewError(ex, "BriteNorBeanInfo Exception");
            pds = null;
        }
        return pds;
    }
    
    /**
     * Indicates which property is the default.
     */
    public int getDefaultPropertyIndex() {
        // Returns -1 when no descriptor is named image. Each call rebuilds every descriptor
        // through getPropertyDescriptors and reads desc.length directly, so it expects that method
        // to return an array rather than null.
        int index = -1;
        // Get all the property descriptors supported by BriteNor.
        java.beans.PropertyDescriptor[] desc= getPropertyDescriptors();
        // Find which property is the default.
        for (int i=0; i<desc.length; i++) {
            // With either array the loop stops at i = 4, because image is the fifth entry, and the
            // method returns 4.
            if (desc[i].getName().equals("image")) {
                index = i;
                break;
            }
        }
        return index;
    }
    
    /**
     * Gets additional BeanInfo objects; none are provided.
     */
    public java.beans.BeanInfo[] getAdditionalBeanInfo() {
        // Returning null means no further BeanInfo objects are merged into what this class
        // describes.
        return null;
    }
    
    /**
     * Gets the bean's <code>MethodDescriptor</code>s.
     */
    public java.beans.MethodDescriptor[] getMethodDescriptors () {
        // Only these seven no-argument methods are listed for builder tools. Each one is fetched
        // with getMethod, so it must be public on BriteNor or an inherited public method.
        java.beans.MethodDescriptor[] mda = null;
        // One try covers all seven lookups. Any exception, such as a missing or non-public method,
        // drops every method descriptor and returns null, leaving method discovery to the
        // Introspector's reflection.
        try {
            // A null parameter array asks getMethod for the no-argument overload, so a saveImage
            // that takes parameters would not be found here.
            java.lang.reflect.Method saveImageMethod = beanClass_.getMethod("saveImage", (Class[])null);
            java.beans.MethodDescriptor saveImageMds = new java.beans.MethodDescriptor(saveImageMethod);
            saveImageMds.setDisplayName(Localizer.getString("Save_Image"));
            java.lang.reflect.Method saveImageROIMethod = beanClass_.getMethod("saveImageWithROIs", (Class[])null);
            java.beans.MethodDescriptor saveImageROIMds = new java.beans.MethodDescriptor(saveImageROIMethod);
            saveImageROIMds.setDisplayName(Localizer.getString("Save_Image_With_ROIs"));
            // showIt and hideIt are presented to tools under the localized Show and Hide keys
            // rather than their own method names.
            java.lang.reflect.Method showMethod = beanClass_.getMethod("showIt", (Class[])null);
            java.beans.MethodDescriptor showMds = new java.beans.MethodDescriptor(showMethod);
            showMds.setDisplayName(Localizer.getString("Show"));
            java.lang.reflect.Method hideMethod = beanClass_.getMethod("hideIt", (Class[])null);
            java.beans.MethodDescriptor hideMds = new java.beans.MethodDescriptor(hideMethod);
            hideMds.setDisplayName(Localizer.getString("Hide"));
            java.lang.reflect.Method autoSaveImageMethod = beanClass_.getMethod("autoSaveImage", (Class[])null);
            java.beans.MethodDescriptor autoSaveImageMds = new java.beans.MethodDescriptor(autoSaveImageMethod);
            autoSaveImageMds.setDisplayName(Localizer.getString("Auto_Save_Image"));
            // deleteSavedImageFiles and resetFileNumbering are listed alongside the save
            // operations, each under its own localized display key.
            java.lang.reflect.Method deleteSavedMethod = beanClass_.getMethod("deleteSavedImageFiles", (Class[])null);
            java.beans.MethodDescriptor deleteSavedMds = new java.beans.MethodDescriptor(deleteSavedMethod);
            deleteSavedMds.setDisplayName(Localizer.getString("Delete_Saved_Image_Files"));
            java.lang.reflect.Method resetNumMethod = beanClass_.getMethod("resetFileNumbering", (Class[])null);
            java.beans.MethodDescriptor resetNumMds = new java.beans.MethodDescriptor(resetNumMethod);
            resetNumMds.setDisplayName(Localizer.getString("Reset_File_Numbering"));
            mda = new java.beans.MethodDescriptor[] {saveImageMds, saveImageROIMds, showMds, hideMds, autoSaveImageMds, deleteSavedMds, resetNumMds};
        } catch (Exception e) {
            // Null here covers both NoSuchMethodException and any other exception thrown while
            // building the descriptors.
            mda = null;
        }
        return mda;
    }
    
    /**
     * Indicates which event is the default.
     */
    public int getDefaultEventIndex() {
        // Returns -1 when no event set is named imageDisplayed. It rebuilds the descriptors on
        // every call and reads desc.length directly, so it expects getEventSetDescriptors to
        // return an array rather than null.
        int index = -1;
        // Get all the event descriptors supported by BriteNor.
        java.beans.EventSetDescriptor[] desc = getEventSetDescriptors();
        // Find which event is the default.
        for (int i=0; i<desc.length; i++) {
            // imageDisplayed is the second event set built below, so the loop stops at i = 1 and
            // the method returns 1.
            if (desc[i].getName().equals("imageDisplayed")) {
                index = i;
                break;
            }
        }
        return index;
    }
    
    /**
     * Gets the bean's <code>EventSetDescriptor</code>s.
     */
    public java.beans.EventSetDescriptor[] getEventSetDescriptors() {
        // Null is returned only when one of the EventSetDescriptor constructors throws
        // IntrospectionException.
        java.beans.EventSetDescriptor[] eda = null;
        try {
            //@ROI Create the different events.
            java.beans.EventSetDescriptor clicked = new java.beans.EventSetDescriptor(beanClass_, "imageClicked", britenor.ImageClickedListener.class, "imageClicked");
            clicked.setDisplayName(Localizer.getString("Mouse_Click"));
            // imageDisplayed likewise needs addImageDisplayedListener and
            // removeImageDisplayedListener, with imageDisplayed declared on
            // ImageDisplayedListener.
            java.beans.EventSetDescriptor displayed = new java.beans.EventSetDescriptor(beanClass_, "imageDisplayed", britenor.ImageDisplayedListener.class, "imageDisplayed");
            displayed.setDisplayName(Localizer.getString("Image_Displayed"));
            // propertyChange requires addPropertyChangeListener and removePropertyChangeListener.
            // It is the channel the bound flags on the properties refer to, and it is hidden so
            // tools do not offer it as an ordinary event.
            java.beans.EventSetDescriptor property = new java.beans.EventSetDescriptor(beanClass_, "propertyChange", java.beans.PropertyChangeListener.class, "propertyChange");
            property.setHidden(true);
            // action maps to addActionListener and removeActionListener with actionPerformed, and
            // is labelled in tools with the Image_Saved key.
            java.beans.EventSetDescriptor action = new java.beans.EventSetDescriptor(beanClass_, "action", java.awt.event.ActionListener.class, "actionPerformed");
            action.setDisplayName(Localizer.getString("Image_Saved"));

            //@ROI Combine the events together.
            eda = new java.beans.EventSetDescriptor[] {clicked, displayed, property, action};
        } catch (java.beans.IntrospectionException e) {
            eda = null;
        }
        return eda;
    }
    
    /**
     * Returns an image to be used as an icon for this bean.
     */
    public java.awt.Image getIcon(int iconKind) {
        // Each of the four BeanInfo icon kinds maps to one resource path. loadImage returns null
        // if the resource cannot be loaded, and any other kind also yields null, which tools treat
        // as no icon.
        java.awt.Image image = null;
        switch (iconKind) {
            case java.beans.BeanInfo.ICON_COLOR_16x16:
                image = loadImage(ICON_COLOR_16);
                break;
            case java.beans.BeanInfo.ICON_COLOR_32x32:
                image = loadImage(ICON_COLOR_32);
                break;
            case java.beans.BeanInfo.ICON_MONO_16x16:
                image = loadImage(ICON_MONO_16);
                break;
            case java.beans.BeanInfo.ICON_MONO_32x32:
                image = loadImage(ICON_MONO_32);
                break;
            default:
                image = null;
                break;
        }
        // A fresh load is done on every call, so the returned image is not cached between
        // requests.
        return image;
    }
}
