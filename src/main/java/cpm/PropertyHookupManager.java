/*
 * Builds and tears down property hookups between a source and a destination binding end point.
 * createHookup reads both ends' data objects and property descriptors. It picks one of the source
 * control's three hookup stores by the kind of source object: a DataPatch, the bean itself, or
 * another object. If that store has no table it creates one, registers the table with the control,
 * then attaches the destination through one of three attachTarget forms. removeHookup makes the
 * same three-way choice to call the matching removal method on the source control.
 */
package cpm;

import common.Enumeration;

import talralin.DataPatch;
import talralin.ImpactConnector;

import java.beans.Beans;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.Vector;

/**
* PropertyHookup manager. Creates and removes property hookups between a source and a destination binding end point.
*/
class PropertyHookupManager
{    	

	public static void createHookup(PropBindEndPt srcEnd, PropBindEndPt destEnd)
	{
		// source information
		Control sourceControl=srcEnd.getControl();
		Object sourceBean=srcEnd.getBean();
		Object sourceObject=srcEnd.getDataObject();
		PropertyDescriptor srcPds=srcEnd.getPropertyDescriptor();
		String propertyName=srcPds.getName();
		Method getter=srcPds.getReadMethod();
		Method srcSetter=srcPds.getWriteMethod();


		// target information
		Object destObject=destEnd.getDataObject();
		PropertyDescriptor destPds=destEnd.getPropertyDescriptor();
		Method destGetter=destPds.getReadMethod();
		Method setter=destPds.getWriteMethod();
		
		String firePropertyName=null;
		PropertyHookup hookup=null;
		
		// The kind of source object picks the hookup store. The same test is repeated for
		// registration below and in removeHookup, so all three places must stay in step.
		if(sourceObject instanceof DataPatch)
		{			
			// Only for an ImpactConnector source bean is a fire-property name looked up; for any
			// other bean firePropertyName stays null and the descriptor name is used.
			if(Beans.isInstanceOf(sourceBean,ImpactConnector.class))
			{
				// this is an ImpactConnector subclass
				ImpactConnector icBean=(ImpactConnector)sourceBean;
				// The get-data patch list is searched first. The first patch whose descriptor name
				// equals the source property name supplies the fire name, and the loop stops
				// there.
				Vector patches=icBean.getGetDataPatchList();
				DataPatch patch;
				PropertyDescriptor pds;			
				Iterator it=patches.iterator();
				while(it.hasNext())
				{
					patch=(DataPatch)it.next();
					pds=patch.getPropertyDescriptor();
					if(pds.getName().equals(propertyName))
					{
						firePropertyName=patch.getFirePropChangeName();
						break;
					}
				}
		
				// The data-transfer list is consulted only when no get-data patch matched.
				if(firePropertyName == null)
				{
					patches=icBean.getDataTransferPatchList();
					Iterator it1=patches.iterator();
					
					while(it1.hasNext())
					{
						patch=(DataPatch)it1.next();
						pds=patch.getPropertyDescriptor();
						if(pds.getName().equals(propertyName))
						{
							firePropertyName=patch.getFirePropChangeName();
							break;
						}
					}
				}
			}		
			hookup=sourceControl.getPatchPropertyHookup((DataPatch)sourceObject);
		}
		else if(sourceObject == sourceBean)
			hookup=sourceControl.getPropertyHookup();
		else
			hookup=sourceControl.getPptPropertyHookup(sourceObject);

		
		// If the hookup table is null, create one
		if(hookup == null)
		{
			// A new table is keyed on the source object, and it is locked if either end is locked.
			hookup=new PropertyHookup(sourceObject);
      hookup.setLockedForDeletion(srcEnd.isLockedForDeletion() || destEnd.isLockedForDeletion());
		}
		
   
		// Registration runs for an existing hookup as well as a new one.
		if(sourceObject instanceof DataPatch)
			sourceControl.addPatchPropertyHookup(hookup);
		else if(sourceObject == sourceBean)
			sourceControl.setPropertyHookup(hookup);
		else
			sourceControl.addPptPropertyHookup(hookup);
		
    
		// The fire name replaces the property name only for the attachment calls that follow;
		// srcPds and the getter still come from the original descriptor.
		if(firePropertyName != null)
			propertyName=firePropertyName; // handle special case of getDataPatch property hookup
    
		
		// A DataPatch target gets the six-argument form carrying both getters and both setters.
		// The combined lock flag is then set on the whole hookup.
		if(destObject instanceof DataPatch)
		{
			// hooking up to a DataPatch

			hookup.attachTarget(propertyName,getter,srcSetter,
                          destObject,destGetter,setter);
      hookup.setLockedForDeletion(srcEnd.isLockedForDeletion() || destEnd.isLockedForDeletion());

		}// end if DataPatch
    
		else
		{      
			// A source property typed as Enumeration uses the eight-argument form, passing true
			// and the combined lock. Any other property passes only the getter, target and setter.
			if(srcPds.getPropertyType().equals(Enumeration.class))
			{
				hookup.attachTarget(propertyName,getter,srcSetter,
                            destObject,destGetter,setter,true,srcEnd.isLockedForDeletion() || destEnd.isLockedForDeletion());
			}
      else
			{
				hookup.attachTarget(propertyName,getter,destObject,setter);
        hookup.setLockedForDeletion(srcEnd.isLockedForDeletion() || destEnd.isLockedForDeletion());
			}
		}// end else not DataPatch
    	
	}// end createHookup
  
	
	public static void removeHookup(PropBindEndPt srcEnd, PropBindEndPt destEnd)
	{
		// source information
		Control sourceControl=srcEnd.getControl();
		Object sourceBean=srcEnd.getBean();
		Object sourceObject=srcEnd.getDataObject();
		PropertyDescriptor srcPds=srcEnd.getPropertyDescriptor();
      
		// target information
		Object destObject=destEnd.getDataObject();
		PropertyDescriptor pds1=destEnd.getPropertyDescriptor();
		Method setter=pds1.getWriteMethod();
		
		// For a patch source, removal is keyed only on the patch; the destination and setter are
		// not passed.
		if(sourceObject instanceof DataPatch)
			sourceControl.removePatchPropertyHookup((DataPatch)sourceObject);
		else if(sourceObject == sourceBean)
			sourceControl.removePropertyHookup(srcPds,destObject, setter);
		else
			sourceControl.removePptPropertyHookup(sourceObject,srcPds,destObject, setter);
            
	}// end removeHookup
          
            
}// end class
