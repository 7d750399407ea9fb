/*
 * Gives Java bean introspection an explicit property list for CpmPreferences instead of letting it
 * infer one. The constructor fixes the target class, and getPropertyDescriptors builds one
 * descriptor per property name against that class's accessor pairs, then returns them together as
 * a single array. If any one name fails to resolve, the whole list is dropped, an error is shown,
 * and null is returned.
 */
package cpm;

import common.ConsoleUtils;

import java.beans.IntrospectionException;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

/**
 * BeanInfo for CpmPreferences that provides a means to get descriptions for their properties
 */
public class CpmPreferencesBeanInfo extends SimpleBeanInfo {
	
	private transient Class beanClass_;
	
	/**
	 * Create a BeanInfo associated with this Class
	 */
	public CpmPreferencesBeanInfo(){
		beanClass_ =  CpmPreferences.class;
	}
	
	/**
	 * Return the BeanInfo data for this Class
	 * @see java.beans.BeanInfo#getPropertyDescriptors()
	 */
	@Override
	public PropertyDescriptor[] getPropertyDescriptors(){
		PropertyDescriptor[] pds = null;
		try{

			// Each name is capitalized to find its accessors, so "gridSize" resolves getGridSize
			// and setGridSize. A name with no matching getter and setter throws
			// IntrospectionException.
			PropertyDescriptor pdsPanel = new PropertyDescriptor("browsePath",   beanClass_);
			PropertyDescriptor pdsTemplate = new PropertyDescriptor("templateBrowsePath",   beanClass_);
			PropertyDescriptor pdsBackup = new PropertyDescriptor("autoCPBackup",beanClass_);
			PropertyDescriptor pdsRem = new PropertyDescriptor("rememberIPAddress",beanClass_);
			// The odd casing is needed: "iPAddress" capitalizes to IPAddress, matching
			// getIPAddress, and "oSKTextApplication" likewise matches getOSKTextApplication.
			PropertyDescriptor pdsAddr = new PropertyDescriptor("iPAddress",beanClass_);
			PropertyDescriptor pdsBind = new PropertyDescriptor("autoBindLoadVP",beanClass_);
			PropertyDescriptor pdsErase = new PropertyDescriptor("smartLinkPasteErase",beanClass_);
			PropertyDescriptor pdsIcons = new PropertyDescriptor("useSmallIcons",beanClass_);
			PropertyDescriptor pdsUseCustomFont = new PropertyDescriptor("useCustomFont",beanClass_);
			PropertyDescriptor pdsCustomFontSize = new PropertyDescriptor("useCustomFontSize",beanClass_);
			PropertyDescriptor pdsConnectAtStartup = new PropertyDescriptor("connectAtStartup",beanClass_);
			PropertyDescriptor pdsUseGrid = new PropertyDescriptor("useGrid",beanClass_);
			PropertyDescriptor pdsGridSize = new PropertyDescriptor("gridSize",beanClass_);
			PropertyDescriptor pdsPalettedDisp = new PropertyDescriptor("controlPaletteDisplayed",beanClass_);
			PropertyDescriptor pdsTaskTreeViewDisp = new PropertyDescriptor("taskTreeViewDisplayed",beanClass_);
			// This name follows the accessors isTreeViewDisplayed and setTreeViewDisplayed, not
			// the field they wrap.
			PropertyDescriptor pdsTreeViewDisp = new PropertyDescriptor("treeViewDisplayed",beanClass_);
			PropertyDescriptor pdsUseInternalOSK = new PropertyDescriptor("useInternalOSK",beanClass_);
			PropertyDescriptor pdsUseOSK = new PropertyDescriptor("useOSKApplication",beanClass_);
			PropertyDescriptor pdsOSKText = new PropertyDescriptor("oSKTextApplication",beanClass_);
			PropertyDescriptor pdsOSKNumeric = new PropertyDescriptor("oSKNumericApplication",beanClass_);
			PropertyDescriptor pdsImagePath = new PropertyDescriptor("imagePathForControls",beanClass_);
			PropertyDescriptor pdsImageExt = new PropertyDescriptor("imageExtensionForControls",beanClass_);
			PropertyDescriptor pdsProgramMemorySize = new PropertyDescriptor("programMemorySize",beanClass_);			
	// Only properties listed here are seen by introspection-based consumers such as XMLEncoder.
	pds = new PropertyDescriptor[]{pdsPanel, pdsTemplate, pdsBackup, pdsRem, pdsAddr, pdsBind, pdsErase, 
			                           pdsIcons, pdsUseCustomFont, pdsCustomFontSize, pdsConnectAtStartup,
									   pdsUseGrid, pdsGridSize, pdsPalettedDisp, pdsTaskTreeViewDisp, 
									   pdsTreeViewDisp, pdsUseInternalOSK, pdsUseOSK, pdsOSKText, 
									   pdsOSKNumeric, pdsImagePath, pdsImageExt, pdsProgramMemorySize};
		}
		catch(IntrospectionException ex){
			ConsoleUtils.viewError(ex, "BeanInfo Exception");
			// Returning null tells the Introspector to fall back to its own reflection.
			pds = null;
		}
		return pds;
	}
}
