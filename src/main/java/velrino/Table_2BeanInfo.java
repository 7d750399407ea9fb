package velrino;

import common.ConsoleUtils;

import java.awt.Image;
import java.awt.event.ActionListener;
import java.beans.BeanDescriptor;
import java.beans.EventSetDescriptor;
import java.beans.IntrospectionException;
import java.beans.MethodDescriptor;
import java.beans.PropertyChangeListener;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Method;

import prinerio.BeanRunCompletedListener;
import prinerio.PPTBeanInfo;
import prinerio.PPTEventSetDescriptor;
import prinerio.PPTMethodDescriptor;

/**
 * A class implementing a bean info class for the Table_2 bean.
 */
public class Table_2BeanInfo extends PPTBeanInfo {
    
    /** Initialize (pre-load) the class object for the bean. */
    private transient Class beanClass_ = Table_2.class;
    
    /** String name of file containing colored icon for 16x16 pixels. */
    private static final transient String ICON_COLOR_16 = "images/table16c.gif";
    
    /** String name of file containing colored icon for 32x32 pixels. */
    private static final transient String ICON_COLOR_32 = "images/table32c.gif";
    
    /** String name of file containing mono icon for 16x16 pixels. */
    private static final transient String ICON_MONO_16 = "images/table16m.gif";
    
    /** String name of file containing mono icon for 32x32 pixels. */
    private static final transient String ICON_MONO_32 = "images/table32m.gif";
    
    /** array of property descriptors. */
    private static PropertyDescriptor[] pds_ = null;
    
    /** array of event set descriptors. */
    private static PPTEventSetDescriptor[] esd_ = null;
    
    /** array of method descriptors. */
    private static PPTMethodDescriptor[] mds_ = null;
    
    /**
     * a public constructor that constructs the class.
     */
    public Table_2BeanInfo() {
        // No setup happens here; all descriptor arrays are built lazily by the getters below on
        // their first call.
        super();
    }

    /**
     *  Gets the bean's BeanDescriptor.
     *
     * @return BeanDescriptor naming the bean class and its customizer.
     */
    public BeanDescriptor getBeanDescriptor() {
	// The second argument registers TableCustomizer_2 as the bean's customizer. A builder tool may
	// open it instead of the plain property sheet. A new descriptor is built on every call rather
	// than cached.
	BeanDescriptor bds = new BeanDescriptor(velrino.Table_2.class,
                                            TableCustomizer_2.class);
	bds.setDisplayName(Localizer.getString("Table2_Control_Name"));
	bds.setShortDescription("Table");
	return bds;
    }

    
    /**
     * Returns the index of the default property, or -1.
     * 
     * @return <code>int</code> index of the default property, or -1.
     */   
    public int getDefaultPropertyIndex() {
        // -1 is the "no default" value, returned when no descriptor is named "enabled".
        int index = -1;
	// Get the property descriptors.
	PropertyDescriptor[] desc = getPropertyDescriptors();

        // Find index of the enabled property.
	for (int i = 0; i < desc.length; i++) {
	    // The returned index is a position in the array built by getPropertyDescriptors. With the
	    // current order, "enabled" is third, so this returns 2. Reordering that array changes the
	    // result, and removing "enabled" makes it -1.
	    if (desc[i].getName().equals("enabled")) {
		index = i;                              // located index
		break;	
	    }
	}
        return index;
    }

    /**
     * Returns the index of the default event, or -1.
     * 
     * @return <code>int</code> index of the default event, or -1.
     */ 
    public int getDefaultEventIndex() {
        // -1 means no default event, returned when "beanRunCompleted" is absent.
        int index = -1;
	// Get the event descriptors.
	EventSetDescriptor[] desc = getPPTEventSetDescriptors();
			
        // find index of the RunCompleted event
	for (int i = 0; i < desc.length; i++) {
	    // The index refers to the order of esd_. "beanRunCompleted" is second after
	    // "propertyChange", so this returns 2 - 1 = 1. Inserting events before it shifts the
	    // default.
	    if (desc[i].getName().equals("beanRunCompleted")) {
		index = i;                              // located index
		break;	
	    }
	}
        return index;
    }

    /**
     *  Gets the bean's PropertyDescriptor.
     *
     * @return array of PropertyDescriptor describing the editable properties
     *	    supported by this bean, or null if introspection failed.
     */
    public PropertyDescriptor[] getPropertyDescriptors() {
        // pds_ is static, so every instance of this bean info shares the first array built. A
        // failed build leaves it null, so the next call tries the whole build again.
        if (pds_ == null) {
            // Each PropertyDescriptor(name, class) looks up standard accessors by capitalizing the
            // name. For example, "controlWidth" needs getControlWidth (or isControlWidth for a
            // boolean) and setControlWidth on Table_2. If any one lookup fails, the catch below
            // discards every descriptor, not only that one.
            try {
                // ToolTip text.
                PropertyDescriptor pdsTTText = new PropertyDescriptor(
                                                "toolTipText", beanClass_);
                pdsTTText.setDisplayName(Localizer.getString(
                                                "ToolTip_Text"));
                pdsTTText.setBound(true);
                
                //Visible 
                PropertyDescriptor pdsVisible = new PropertyDescriptor(
                                                "visible", beanClass_);
                pdsVisible.setDisplayName(Localizer.getString("Visible"));
                pdsVisible.setBound(true);
                // The java.beans persistence encoders skip a property whose "transient" attribute
                // is TRUE. Setting it to false here marks "visible" as a property to be written
                // out.
                pdsVisible.setValue("transient", new Boolean(false));
                
                // Enabled.
                PropertyDescriptor pdsEnabled = new PropertyDescriptor(
                                                "enabled", beanClass_);
                pdsEnabled.setDisplayName(Localizer.getString("Enabled"));
                pdsEnabled.setBound(true);
    
                // Dimension.
                PropertyDescriptor pdsWidth = new PropertyDescriptor(                                    
                                                "controlWidth",beanClass_);
                pdsWidth.setDisplayName(Localizer.getString("Width"));
                pdsWidth.setBound(true);
        
                PropertyDescriptor pdsHeight = new PropertyDescriptor(
                                                "controlHeight",beanClass_);
                pdsHeight.setDisplayName(Localizer.getString("Height"));
                pdsHeight.setBound(true);
        
                // Position.
                PropertyDescriptor pdsX = new PropertyDescriptor(
                                                "controlX", beanClass_);
                pdsX.setDisplayName(Localizer.getString("X"));
                pdsX.setBound(true);
            
                PropertyDescriptor pdsY = new PropertyDescriptor(
                                                "controlY", beanClass_);
                pdsY.setDisplayName(Localizer.getString("Y"));
                pdsY.setBound(true);
    
                // Cell Properties array
                PropertyDescriptor pdsRowProp = new PropertyDescriptor(
                                                "cellProperties", beanClass_);
                pdsRowProp.setDisplayName(Localizer.getString(
                                                "Table2_Control_Cell_Properties"));
                // Unbound: the tool is not told to expect a PropertyChangeEvent when this property
                // changes. The same applies to every descriptor below that sets false.
                pdsRowProp.setBound(false);
                
                // Table Type.
                PropertyDescriptor pdsTableType = new PropertyDescriptor(
                                                "tableType", beanClass_);
                pdsTableType.setDisplayName(Localizer.getString(
                                                "Table2_Control_Table_Type"));
                pdsTableType.setBound(false);
                
                // Vertical Gridlines setting
                PropertyDescriptor pdsVertGrid = new PropertyDescriptor(
                                                "vertGridVisible", beanClass_);
                pdsVertGrid.setDisplayName(Localizer.getString(
                                                "Table2_Control_Vertical_Grid_Visible"));
                pdsVertGrid.setBound(false);
        
                // Horizontal Gridlines setting
                PropertyDescriptor pdsHorzGrid = new PropertyDescriptor(
                                                "horzGridVisible", beanClass_);
                pdsHorzGrid.setDisplayName(Localizer.getString(
                                                "Table2_Control_Horizontal_Grid_Visible"));
                pdsHorzGrid.setBound(false);
        
                // Grid color
                PropertyDescriptor pdsGridColor = new PropertyDescriptor(
                                                "gridColor", beanClass_);
                pdsGridColor.setDisplayName(Localizer.getString(
                                                "Table2_Control_Grid_Color"));
                pdsGridColor.setBound(false);
                
                // Row Major designation setting
                PropertyDescriptor pdsRowMajor = new PropertyDescriptor(
                                                "rowMajor", beanClass_);
                pdsRowMajor.setDisplayName(Localizer.getString(
                                                "Table2_Control_Row_Major"));
                pdsRowMajor.setBound(false);
    
                // Column Label Text color
                PropertyDescriptor pdsColLabelTextColor = new PropertyDescriptor(
                                                "colLabelTextColor", beanClass_);
                pdsColLabelTextColor.setDisplayName(Localizer.getString(
                                                "Table2_Control_Select_Column_Label_Text_Color"));
                pdsColLabelTextColor.setBound(false);

                // Row Label Text color
                PropertyDescriptor pdsRowLabelTextColor = new PropertyDescriptor(
                                                "rowLabelTextColor", beanClass_);
                pdsRowLabelTextColor.setDisplayName(Localizer.getString(
                                                "Table2_Control_Select_Row_Label_Text_Color"));
                pdsRowLabelTextColor.setBound(false);

    
                // Column Label Background color
                PropertyDescriptor pdsColLabelBackColor = new PropertyDescriptor(
                                                "colLabelBackgroundColor", beanClass_);
                pdsColLabelBackColor.setDisplayName(Localizer.getString(
                                                "Table2_Control_Select_Column_Label_Background_Color"));
                pdsColLabelBackColor.setBound(false);

                // Row Label Background color
                PropertyDescriptor pdsRowLabelBackColor = new PropertyDescriptor(
                                                "rowLabelBackgroundColor", beanClass_);
                pdsRowLabelBackColor.setDisplayName(Localizer.getString(
                                                "Table2_Control_Select_Row_Label_Background_Color"));
                pdsRowLabelBackColor.setBound(false);
                
                // Column Label Font
                PropertyDescriptor pdsColLabelFont = new PropertyDescriptor(
                                                "colLabelFont", beanClass_);
                pdsColLabelFont.setDisplayName(Localizer.getString(
                                                "Table2_Control_Column_Label_Font"));
                pdsColLabelFont.setBound(false);
    
                // Row Label Font
                PropertyDescriptor pdsRowLabelFont = new PropertyDescriptor(
                                                "rowLabelFont", beanClass_);
                pdsRowLabelFont.setDisplayName(Localizer.getString(
                                                "Table2_Control_Row_Label_Font"));
                pdsRowLabelFont.setBound(false);
		
                // Column Labels Visibility setting
                PropertyDescriptor pdsColLabelsVis = new PropertyDescriptor(
                                                "colLabelsVisible", beanClass_);
		        pdsColLabelsVis.setDisplayName(Localizer.getString(
                                                "Table2_Control_Column_Labels_Visible"));
                pdsColLabelsVis.setBound(false);
    
                // Row Labels Visibility setting
                PropertyDescriptor pdsRowLabelsVis = new PropertyDescriptor(
                                                "rowLabelsVisible", beanClass_);
		        pdsRowLabelsVis.setDisplayName(Localizer.getString(
                                                "Table2_Control_Row_Labels_Visible"));
                pdsRowLabelsVis.setBound(false);

                // Maximum Number Rows setting
                PropertyDescriptor pdsMaxRows = new PropertyDescriptor(
                                                "maxNumberRows", beanClass_);
                pdsMaxRows.setDisplayName(Localizer.getString(
                                                "Table2_Control_Maximum_Number_Rows"));
                pdsMaxRows.setBound(false);

                // Row Setup
                PropertyDescriptor pdsRowSetup = new PropertyDescriptor(
                                                "rowSetup", beanClass_);
                pdsRowSetup.setDisplayName(Localizer.getString(
                                                "Table2_Control_Row_Setup"));
                pdsRowSetup.setBound(false);
		
                // Column Setup
                PropertyDescriptor pdsColSetup = new PropertyDescriptor(
                                                "columnSetup", beanClass_);
		        pdsColSetup.setDisplayName(Localizer.getString(
                                                "Table2_Control_Column_Setup"));
                pdsColSetup.setBound(false);
    
                // Cell Height setup
                PropertyDescriptor pdsCellHeight = new PropertyDescriptor(
                                                "cellHeight", beanClass_);
                pdsCellHeight.setDisplayName(Localizer.getString(
                                                "Table2_Control_Cell_Height"));
                pdsCellHeight.setBound(false);
    
                // Row Header Width setup
                PropertyDescriptor pdsRowHeaderWidth = new PropertyDescriptor(
                                                "rowHeaderWidth", beanClass_);
                pdsRowHeaderWidth.setDisplayName(Localizer.getString(
                                                "Table2_Control_Row_Header_Width"));
                pdsRowHeaderWidth.setBound(false);
		
                // Transparent Property Descriptor.
                PropertyDescriptor pdsTPBackground = new PropertyDescriptor(
                            "backgroundColor", beanClass_);
                // No display name is set, so tools show the programmatic name "backgroundColor".
                pdsTPBackground.setBound(false);
                
                PropertyDescriptor pdsTPTransparent = new PropertyDescriptor(
                            "transparent", beanClass_);
                pdsTPTransparent.setBound(false);
		
                PropertyDescriptor pdsTransBack = new PropertyDescriptor(
                            "transparentBackColor", beanClass_);
		// Hidden, so tools leave it off the property sheet. It still belongs to the array and is
		// still introspected, so its accessors must exist.
		pdsTransBack.setHidden(true);
                pdsTransBack.setBound(false);

    
                // The order of this array is the order callers see, and getDefaultPropertyIndex
                // depends on it. Keep "enabled" in place, or expect the default index to change.
                pds_ = new PropertyDescriptor[] {   pdsTTText,
                                                    pdsVisible,
                                                    pdsEnabled,
                                                    pdsWidth,
                                                    pdsHeight,
                                                    pdsX,
                                                    pdsY,
                                                    pdsRowProp,
                                                    pdsTableType,
                                                    pdsVertGrid,
                                                    pdsHorzGrid,
                                                    pdsGridColor,
                                                    pdsRowMajor,
                                                    pdsColLabelTextColor,
                                                    pdsColLabelBackColor,
                                                    pdsColLabelFont,
                                                    pdsRowLabelTextColor,
                                                    pdsRowLabelBackColor,
                                                    pdsRowLabelFont,
                                                    pdsColLabelsVis,
                                                    pdsRowLabelsVis,
                                                    pdsMaxRows,
                                                    pdsRowSetup,
                                                    pdsColSetup,
                                                    pdsCellHeight,
                                                    pdsRowHeaderWidth,
                                                    pdsTPBackground,
                                                    pdsTPTransparent,
                                                    pdsTransBack
                            };
    
            } catch (IntrospectionException ex) {
                // The error is reported each time a build fails, so repeated calls after a failure
                // report it again.
                ConsoleUtils.viewError(ex, 
                        Localizer.getString("Table2_Control_Exception"));
                // Null tells the caller that introspection failed and makes the next call retry
                // the build.
                pds_ = null;
            }
        }
        
        return pds_;
    }

    /**
     *  Gets the bean's MethodDescriptor.
     *
     * @return array of MethodDescriptor describing the methods
     *	    implemented by this bean, or null if a method could not be found.
     */  
    public MethodDescriptor[] getMethodDescriptors() {
	// This delegates, so standard introspection and the PPT-specific API share one cached array.
	return getPPTMethodDescriptors();
    }

    /**
     * Gets the bean's PPTMethodDescriptor.
     *
     * @return array of PPTMethodDescriptor describing the methods
     *      implemented by this bean, or null if a method could not be found.
     */
    public PPTMethodDescriptor[] getPPTMethodDescriptors() {
        // mds_ is static and shared across instances, like pds_. Null means either not built yet
        // or a previous attempt failed.
        if (mds_ == null) {
        // A null parameter-type array asks getMethod for a public no-argument method. Each of the
        // six methods must therefore be public and take no arguments. If one is missing,
        // NoSuchMethodException is thrown and all six descriptors are lost.
        try {
            // Get the Update Table method.
            Method updateMethod = beanClass_.getMethod("updateTable", (Class [])null);
	    
            // Create a method descriptor for it
            PPTMethodDescriptor updateMds = new PPTMethodDescriptor(updateMethod);

            // Associate a short description with the method descriptor.
            updateMds.setShortDescription(
                Localizer.getString("Table2_Control_Update_Desc"));
            // The display name shown in tools comes from Localizer. The short description comes
            // from a separate key, so the two can be translated independently.
            updateMds.setDisplayName(Localizer.getString("Update"));

            // Get the Clear Table method.
            Method clearMethod = beanClass_.getMethod("clearTable", (Class [])null);
	    
            // Create a method descriptor for it
            PPTMethodDescriptor clearMds = new PPTMethodDescriptor(clearMethod);

            // Associate a short description with the method descriptor.
            clearMds.setShortDescription(
                Localizer.getString("Table2_Control_Clear_Desc"));
            clearMds.setDisplayName(Localizer.getString("Clear"));

            // Get the Show Table method.
            Method showMethod = beanClass_.getMethod("showTable", (Class [])null);
	    
            // Create a method descriptor for it
            PPTMethodDescriptor showMds = new PPTMethodDescriptor(showMethod);

            // Associate a short description with the method descriptor.
            showMds.setShortDescription(
                Localizer.getString("Table2_Control_Show_Desc"));
            showMds.setDisplayName(Localizer.getString("Show"));

	    
            // Get the Hide Table method.
            Method hideMethod = beanClass_.getMethod("hideTable", (Class [])null);
	    
            // Create a method descriptor for it
            PPTMethodDescriptor hideMds = new PPTMethodDescriptor(hideMethod);

            // Associate a short description with the method descriptor.
            hideMds.setShortDescription(
                Localizer.getString("Table2_Control_Hide_Desc"));
            hideMds.setDisplayName(Localizer.getString("Hide"));

            // Get the Enable Table method.
            Method enableMethod = beanClass_.getMethod("enableTable", (Class [])null);
	    
            // Create a method descriptor for it
            PPTMethodDescriptor enableMds = new PPTMethodDescriptor(enableMethod);

            // Associate a short description with the method descriptor.
            enableMds.setShortDescription(
                Localizer.getString("Table2_Control_Enable_Desc"));
            enableMds.setDisplayName(Localizer.getString("Enable"));

            // Get the Disable Table method.
            Method disableMethod = beanClass_.getMethod("disableTable", (Class [])null);
	    
            // Create a method descriptor for it
            PPTMethodDescriptor disableMds = new PPTMethodDescriptor(disableMethod);

            // Associate a short description with the method descriptor.
            disableMds.setShortDescription(
                Localizer.getString("Table2_Control_Disable_Desc"));
            disableMds.setDisplayName(Localizer.getString("Disable"));

 
            // Place method descriptor into list.
            mds_ = new PPTMethodDescriptor[]{
				    updateMds,
				    clearMds,
				    showMds,
				    hideMds,
				    enableMds,
				    disableMds
				};

        } catch (SecurityException se) {
            // A security manager refused reflective access. Null is returned, and a later call
            // retries.
            mds_ = null;
        } catch (NoSuchMethodException me) {
            // One of the six methods does not exist with a no-argument signature. The whole array
            // is dropped, so callers see null rather than a partial list.
            mds_ = null;
        }

        }
        // Either null or all six descriptors; never a subset.
        return mds_;	
    }

    /**
     * Gets the bean's EventSetDescriptors.
     * 
     * @return array of EventSetDescriptor describing the kinds of
     *      events fired by this bean, or null if introspection failed.
     */ 
    public EventSetDescriptor[] getEventSetDescriptors() {
        // Returns the PPT subclass array as the plain EventSetDescriptor[] required by BeanInfo.
        // Both paths share the one cached esd_.
        return getPPTEventSetDescriptors();
    }

    /**
     * Gets the bean's PPTEventSetDescriptors.
     *
     * @return array of PPTEventSetDescriptor describing the PPT events fired
     *      by this bean, or null if introspection failed.
     */
    public PPTEventSetDescriptor[] getPPTEventSetDescriptors() {
        // esd_ is shared across instances. It stays null after an IntrospectionException, so every
        // later call retries.
        if (esd_ == null) {     // see if we need to load esd_
            try {
                // Under EventSetDescriptor's naming rule, the event name "propertyChange" implies
                // addPropertyChangeListener and removePropertyChangeListener on Table_2.
                PPTEventSetDescriptor propertyESD = new PPTEventSetDescriptor(
                                    beanClass_,
                                    "propertyChange",
                                    PropertyChangeListener.class,
                                    "propertyChange");    
                // Hidden: tools do not offer it as a connectable event, but it stays in the array
                // at index 0.
                propertyESD.setHidden(true);
	    
                // bean run completed esd
                PPTEventSetDescriptor runCompleteESD =
                    new PPTEventSetDescriptor(
                                beanClass_,
                                "beanRunCompleted",
                                BeanRunCompletedListener.class, 
                                "beanRunCompleted" );
                // The event's programmatic name stays "beanRunCompleted". getDefaultEventIndex
                // searches for that name, not for this display name.
                runCompleteESD.setDisplayName(Localizer.getString("Updated"));
	    
                // Under the same rule, the name "Action" implies addActionListener and
                // removeActionListener, with "actionPerformed" as the listener method.
                PPTEventSetDescriptor actionESD =
                    new PPTEventSetDescriptor(
                                beanClass_,
                                "Action",
                                ActionListener.class, 
                                "actionPerformed" );
                // Separate from the "Updated" event above. This one is labelled as an update made
                // by the user, while "beanRunCompleted" is labelled "Updated".
                actionESD.setDisplayName(Localizer.getString("Updated_By_User"));
                // Create esd_.
                esd_ = new PPTEventSetDescriptor[]{propertyESD, 
							runCompleteESD, 
							actionESD
                };
            } catch (IntrospectionException e) {
                // Any missing listener method or registration method discards all three event
                // descriptors, not just the one that failed.
                esd_ = null;
            }
        }
	    
	// The order here is propertyChange, beanRunCompleted, Action. getDefaultEventIndex depends on
	// that order.
	return esd_;
    }

    /**
     *  Gets the bean's icon objects. Only the requested icon is loaded
     *  from file.
     *
     * @param iconKind The kind of icon requested.  This should be one of the
     * 	  manifest constants ICON_COLOR_16x16, ICON_COLOR_32x32, ICON_MONO_16x16,
     *    or ICON_MONO_32x32.
     * @return An image object corresponding to the requested icon kind, or
     *	    null if no image exists for that kind.
     */  
    public Image getIcon(int iconKind) {
	Image image = null;

	// The case labels are the BeanInfo icon-kind constants. Only the requested file is loaded, so
	// an unused size costs nothing.
	switch (iconKind) {
	    case ICON_COLOR_16x16:
		// The relative path "images/table16c.gif" is passed to the inherited loadImage. Under
		// SimpleBeanInfo's rule, a relative path resolves next to this class, inside the
		// velrino package.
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
		// Unknown icon kinds return null, which BeanInfo defines as "no icon of that kind".
		image = null;
	}
	// This can also be null when a known kind's file cannot be loaded, so callers must handle null
	// for every kind.
	return image;
    }    
}
