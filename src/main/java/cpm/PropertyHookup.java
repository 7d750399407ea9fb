package cpm;

import talralin.DataPatch;
import talralin.DeviceConnection;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyDescriptor;
import java.beans.PropertyVetoException;
import java.lang.reflect.Method;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

import velrino.Chart;
import velrino.ChartDataProperty;
import velrino.XBarRChart;
import velrino.XBarRChartDataProperty;

public class PropertyHookup implements PropertyChangeListener, Cloneable {
	private Object sourceObject_; // Typically a PropBindEndPt or DataPatch or EventHookup
	
	/** The containing Control, used for logging fired changes and looking up property descriptors */
	private Control sourceControl_;
	
	/** The targets of the property hookup, indexed by property name */
	private Hashtable<String, Vector<PropertyHookupTarget>> targetsByPropertyName_;
	
	/**
	 * @param lockedForDeletion the lockedForDeletion_ to set
	 */
	public void setLockedForDeletion(boolean lockedForDeletion) {
		lockedForDeletion_ = lockedForDeletion;
	}

	/**
	 * @return the lockedForDeletion_
	 */
	public boolean isLockedForDeletion() {
		return lockedForDeletion_;
	}

	protected boolean lockedForDeletion_;

	public PropertyHookup(Object source) {

		sourceObject_ = source;
		targetsByPropertyName_ = new Hashtable<String, Vector<PropertyHookupTarget>>();
	}

	Control getSourceControl() {
		return sourceControl_;
	}

	/**
	 * Targets keep their own copy of the control. Targets attached later get the current value in
	 * attachTarget, so the order of calls does not matter.
	 */
	void setSourceControl(Control sourceControl) {
		
		// Set it locally
		sourceControl_ = sourceControl;

		// Set it on children - for fast access
		for (Enumeration<String> keyEnum = targetsByPropertyName_.keys(); keyEnum.hasMoreElements();) {
			String propertyName = keyEnum.nextElement();
			Vector<PropertyHookupTarget> targets = targetsByPropertyName_.get(propertyName);
			if (targets != null) {
				for (int i = 0; i < targets.size(); i++) {
					PropertyHookupTarget target = targets.elementAt(i);
					target.setSourceControl(sourceControl);
				}
			}
		}
	}

	/**
	 * attachTarget - overload without a destination getter or a source setter
	 * 
	 * @param propertyName
	 * @param sourceGetter
	 * @param destObject
	 * @param destSetter
	 */
	void attachTarget(String propertyName, Method sourceGetter, Object destObject, Method destSetter) {

		// This overload has no propagate flag. Whenever a new target is added and a getter is
		// given, it always pushes the source value to the destination.
		Vector<PropertyHookupTarget> targets = targetsByPropertyName_.get(propertyName);
		if (targets == null) {
			targets = new Vector<PropertyHookupTarget>();
			targetsByPropertyName_.put(propertyName, targets);
		}

		boolean found = false;
		for (int i = 0; i < targets.size(); i++) {

			PropertyHookupTarget target = targets.elementAt(i);
			// Targets are identified by destination object identity plus setter. Attaching the
			// same pair twice is a no-op.
			if (target.targetObject_ == destObject &&
					equalMethods(target.destSetterMethod_, destSetter)) {
				found = true;
				break;
			}
		}
		if (!found) {
			PropertyHookupTarget target = new PropertyHookupTarget(destObject, null, destSetter, sourceObject_, sourceGetter, null,
					lockedForDeletion_);
			target.setSourceControl(sourceControl_);
			targets.addElement(target);
			
			// Fill out the destObject while we're at it
			if (sourceGetter != null) {
				Object[] args1 = new Object[0];
				try {
					// A null source value is not pushed, so the destination keeps its current
					// value. Reflection failures are ignored.
					Object value = sourceGetter.invoke(sourceObject_, args1);
					if (value != null) {
						Object[] args2 = { value };
						destSetter.invoke(destObject, args2);
					}
				} catch (Exception e) {
				}
			}
		}
	}

	/**
	 * attachTarget
	 * 
	 * @param propertyName
	 * @param sourceGetter
	 * @param sourceSetter
	 * @param destObject
	 * @param destGetter
	 * @param destSetter
	 */
	public void attachTarget(String propertyName, Method sourceGetter, Method sourceSetter, Object destObject,
			Method destGetter, Method destSetter)
	{

		Vector<PropertyHookupTarget> targets = targetsByPropertyName_.get(propertyName);
		if (targets == null) {
			targets = new Vector<PropertyHookupTarget>();
			targetsByPropertyName_.put(propertyName, targets);
		}

		boolean found = false;
		for (int i = 0; i < targets.size(); i++) {

			PropertyHookupTarget target = targets.elementAt(i);
			if (target.targetObject_ == destObject &&
					equalMethods(target.destSetterMethod_, destSetter)) {
				found = true;
				break;
			}
		}
		if (!found) {
			PropertyHookupTarget target = new PropertyHookupTarget(destObject, destGetter, destSetter, sourceObject_,
					sourceGetter, sourceSetter, lockedForDeletion_);

			target.setSourceControl(sourceControl_);
			targets.addElement(target);

			// For a bi-directional hookup, the source takes the destination's current value
			if ((destGetter != null) && (sourceSetter != null)) {

				Object[] args1 = new Object[0];
				try {
					Object value = destGetter.invoke(destObject, args1);
					if (value != null) {
						Object[] args2 = { value };
						sourceSetter.invoke(sourceObject_, args2);
					}
				} catch (Exception e) {
				}
			}
			
			// If a setter function for the source does not exist but a getter does, we need fill read-only properties
			else if ((sourceGetter != null)) {
				
				Object[] args1 = new Object[0];
				try {
					Object value = sourceGetter.invoke(sourceObject_, args1);
					if (value != null) {
						Object[] args2 = { value };
						destSetter.invoke(destObject, args2);
					}
				} catch (Exception e) {
				}
			}

		}
	};

	/**
	 * attachTarget
	 * 
	 * @param propertyName
	 * @param sourceGetter
	 * @param sourceSetter
	 * @param destObject
	 * @param destGetter
	 * @param destSetter
	 * @param propagate
	 */
	public void attachTarget(String propertyName, Method sourceGetter, Method sourceSetter, Object destObject,
			Method destGetter, Method destSetter, boolean propagate)
	{
		attachTarget(propertyName, sourceGetter, sourceSetter, destObject, destGetter, destSetter, propagate, false);
		
	}
	
	/**
	 * attachTarget
	 * 
	 * @param propertyName
	 * @param sourceGetter
	 * @param sourceSetter
	 * @param destObject
	 * @param destGetter
	 * @param destSetter
	 * @param propagate
	 * @param lockedForDeletion
	 */
	public void attachTarget(String propertyName, Method sourceGetter, Method sourceSetter, Object destObject,
			Method destGetter, Method destSetter, boolean propagate, boolean lockedForDeletion)
	{
		Object destinationObject=destObject; // destinationObject gets substituted for destObject if we have an array
		
		// Array and chart data setters are hooked up through substitute setters
		lockedForDeletion_ = lockedForDeletion;
		String methodName=destSetter.getName();
		if (methodName.equals("setResultsList") || methodName.equals("setStateList")) {
			// Retrieve the array type from the setter
			Class[] params=destSetter.getParameterTypes();
			// A Boolean[] setter is swapped for the boolean[] overload on the destination's
			// runtime class. If no such overload exists, the NoSuchMethodException is ignored and
			// the original setter is kept.
			if (params[0]!=null && params[0]==java.lang.Boolean[].class) {
				// ...and change the destSetter_ now to boolean[]
				Class destClass=destinationObject.getClass();
				Class newParams[] = {boolean[].class};
				try {
					// Now change the setter to the new one that accepts boolean[] data
					destSetter= destClass.getMethod(methodName, newParams);
				} catch (NoSuchMethodException e) {
				}
			}
		} else if ((methodName.equals("setDataSeries1Data") ||
				 	 methodName.equals("setDataSeries2Data") || 
				 	 methodName.equals("setDataSeries3Data") ||
				 	 methodName.equals("setDataSeries4Data") ||
				 	 methodName.equals("setDataSeries5Data")) && destObject instanceof Chart) {
			// If it's a Chart dataseries setter that's being hooked up, we have to look and see what type it is
			Class[] params=destSetter.getParameterTypes();
			// Only String-typed series setters are redirected. The hookup then targets a new
			// ChartDataProperty through its Object setter, and the chart is given that property so
			// it can read the data.
			if (params[0]!=null && params[0]==java.lang.String.class) {
				// ...and change the destSetter_ now to Object		
				Class destClass=ChartDataProperty.class;	
				Class[] newParams={java.lang.Object.class};
				try {
					destSetter= destClass.getMethod(methodName, newParams);
					// Create a new instance of chart data property, and set that as the new destinationObject
					destinationObject=new ChartDataProperty((Chart) destObject,methodName.substring(3),new double[]{});
					((ChartDataProperty) destinationObject).setType(String.class);
					// "setDataSeries" is 13 characters, so index 13 holds the series digit. For
					// example, "setDataSeries3Data" yields "3", which selects setData3Property
					// below.
					String dataNumStr=methodName.substring(13,14);
					if (dataNumStr!=null && dataNumStr.length()>0) {	
						Integer dataNum=new Integer(dataNumStr);
						switch (dataNum.intValue()) {
						case 1: ((Chart) destObject).setData1Property((ChartDataProperty) destinationObject);break;
						case 2: ((Chart) destObject).setData2Property((ChartDataProperty) destinationObject);break;
						case 3: ((Chart) destObject).setData3Property((ChartDataProperty) destinationObject);break;
						case 4: ((Chart) destObject).setData4Property((ChartDataProperty) destinationObject);break;
						case 5: ((Chart) destObject).setData5Property((ChartDataProperty) destinationObject);break;
						}
					}
				} catch (NoSuchMethodException e) {
				}		
			}
		} else if (methodName.equals("setData") && destObject instanceof XBarRChart) {
			// If it's an XBarRChart data setter that's being hooked up, we have to look and see what type it is
			Class[] params=destSetter.getParameterTypes();
			// This works like the series case above, but every XBarRChart "setData" is routed to
			// XBarRChartDataProperty.setDataSeriesData.
			if (params[0]!=null && params[0]==java.lang.String.class) {
				// ...and change the destSetter_ now to Object		
				Class destClass=XBarRChartDataProperty.class;	
				Class[] newParams={java.lang.Object.class};
				try {
					destSetter= destClass.getMethod("setDataSeriesData", newParams);
					// Create a new instance of chart data property, and set that as the new destinationObject
					destinationObject=new XBarRChartDataProperty((XBarRChart) destObject,"DataSeriesData",new double[]{});
					((XBarRChartDataProperty) destinationObject).setType(String.class);
					((XBarRChart) destObject).setDataProperty((XBarRChartDataProperty) destinationObject);
				} catch (NoSuchMethodException e) {
				}		
			}
		}
		Vector<PropertyHookupTarget> targets = targetsByPropertyName_.get(propertyName);
		if (targets == null) {
			targets = new Vector<PropertyHookupTarget>();
			targetsByPropertyName_.put(propertyName, targets);
		}

		boolean found = false;
		for (int i = 0; i < targets.size(); i++) {

			PropertyHookupTarget target = targets.elementAt(i);
			// The duplicate check compares the substituted object and setter, not the ones passed
			// in.
			if (target.targetObject_ == destinationObject &&
					equalMethods(target.destSetterMethod_, destSetter)) {
				found = true;
				break;
			}
		}
		if (!found) {
			PropertyHookupTarget target = new PropertyHookupTarget(destinationObject, destGetter, destSetter, sourceObject_,
					sourceGetter, sourceSetter, lockedForDeletion_);

			target.setSourceControl(sourceControl_);
			targets.addElement(target);

			// For a bi-directional hookup, the source takes the destination's current value
			if (propagate) {
				if ((destGetter != null) && (sourceSetter != null)) {
	
					Object[] args1 = new Object[0];
					try {
						Object value = destGetter.invoke(destinationObject, args1);
						if (value != null) {
							Object[] args2 = { value };
							sourceSetter.invoke(sourceObject_, args2);
						}
					} catch (Exception e) {
					}
				}
			
				// If a setter function for the source does not exist but a getter does, we need to initialize read-only properties
				else if ((sourceGetter != null)) {
					
					Object[] args1 = new Object[0];
					try {
						Object value = sourceGetter.invoke(sourceObject_, args1);
						if (value != null) {
							Object[] args2 = { value };
							destSetter.invoke(destinationObject, args2);
						}
					} catch (Exception e) {
					}
				}
			}
		}
	};

	/**
	 * copyTargets
	 * 
	 * @param copyFrom
	 */
	void copyTargets(PropertyHookup copyFrom) {

		for (Enumeration<String> keyEnum = copyFrom.targetsByPropertyName_.keys(); keyEnum.hasMoreElements();) {
			String propertyName = keyEnum.nextElement();
			Vector<PropertyHookupTarget> targets = copyFrom.targetsByPropertyName_.get(propertyName);
			if (targets != null) {
				for (int i = 0; i < targets.size(); i++) {
					PropertyHookupTarget target = targets.elementAt(i);
					// Passing false for propagate means copied targets receive no initial value.
					// Each call also leaves lockedForDeletion_ set to the flag of the last target
					// copied.
					attachTarget(propertyName, target.sourceGetterMethod_, target.sourceSetterMethod_,
							target.targetObject_, target.destGetterMethod_, target.destSetterMethod_, false, target.lockedForDeletion_);
				}
			}
		}
	}

	/**
	 * Replaces each target object with its counterpart from oldNewTargets and pushes the current source value to it.
	 * Targets without a counterpart are removed.
	 * 
	 * @param oldNewTargets
	 */
	void redirectPropertyHookupTargets(Hashtable<Object, Object> oldNewTargets) {

		for (Enumeration<String> keyEnum = targetsByPropertyName_.keys(); keyEnum.hasMoreElements();) {
			String propertyName = keyEnum.nextElement();
			Vector<PropertyHookupTarget> targets = targetsByPropertyName_.get(propertyName);
			if (targets != null) {
				// Iterate using an iterator so I can delete an element if I don't
				// have an entry for that old object
				for (Iterator<PropertyHookupTarget> iter = targets.iterator(); iter.hasNext();) {
					PropertyHookupTarget target = iter.next();

					// Redirect it if we have something to redirect to
					Object newTarget = oldNewTargets.get(target.targetObject_);
					if (newTarget != null) {
						target.targetObject_ = newTarget;
						try {
							Object[] args1 = new Object[0];
							// Unlike the other propagation paths, this pushes the value even when
							// it is null. A null sourceGetterMethod_ throws here and is swallowed.
							Object value = target.sourceGetterMethod_.invoke(target.sourceObject_, args1);
							Object[] args2 = { value };
							target.destSetterMethod_.invoke(target.targetObject_, args2);
						} catch (Exception e) {
						}
					} else {
						// No counterpart: drop the target
						iter.remove();
					}
				}

				// Now see if the vector has elements - if it does not, then we can and should delete the
				// element from the hashtable since it's no longer useful to us
				if (targets.size() == 0) {

					// Empty vectors are removed so isEmpty() reflects whether any binding remains.
					targetsByPropertyName_.remove(propertyName);
				}

			}
		}
	}

	/**
	 * When hooking things up, you might want to propagate the value from source and destination. This provides a method
	 * for that - of course, the code will check for null setter methods.
	 * 
	 * @param fromThisDestination
	 */
	void backfillValuesFrom(Object fromThisDestination) {

		for (Enumeration<String> keyEnum = targetsByPropertyName_.keys(); keyEnum.hasMoreElements();) {
			String propertyName = keyEnum.nextElement();
			Vector<PropertyHookupTarget> targets = targetsByPropertyName_.get(propertyName);
			if (targets != null) {
				for (int i = 0; i < targets.size(); i++) {
					PropertyHookupTarget target = targets.elementAt(i);
					// Only targets bound to this exact destination object, by identity, that have
					// both a destination getter and a source setter are copied back. Null values
					// are skipped.
					if ((fromThisDestination == target.targetObject_) && (target.destGetterMethod_ != null)
							&& (target.sourceSetterMethod_ != null)) {
						// Copy the destination value back to the source
						Object[] args1 = new Object[0];
						try {
							Object value = target.destGetterMethod_.invoke(target.targetObject_, args1);
							if (value != null) {
								Object[] args2 = { value };
								target.sourceSetterMethod_.invoke(target.sourceObject_, args2);
							}
						} catch (Exception e) {
						}
					}
				}
			}
		}
	}

	/**
	 * When hooking things up, you might want to propagate the value from source and destination. This provides a method
	 * for that - of course, the code will check for null setter methods.
	 * 
	 * @param fromThisSource
	 */
	void propagateValuesFrom(Object fromThisSource) {

		for (Enumeration<String> keyEnum = targetsByPropertyName_.keys(); keyEnum.hasMoreElements();) {
			String propertyName = keyEnum.nextElement();
			Vector<PropertyHookupTarget> targets = targetsByPropertyName_.get(propertyName);
			if (targets != null) {
				for (int i = 0; i < targets.size(); i++) {
					PropertyHookupTarget target = targets.elementAt(i);
					// Only targets whose source is this exact object, by identity, are refreshed.
					// Unlike backfill, a null value is passed through.
					if ((fromThisSource == target.sourceObject_) && (target.destSetterMethod_ != null)
							&& (target.sourceGetterMethod_ != null)) {
						// Fill out the destObject while we're at it
						Object[] args1 = new Object[0];
						try {
							Object value = target.sourceGetterMethod_.invoke(target.sourceObject_, args1);
							Object[] args2 = { value };
							target.destSetterMethod_.invoke(target.targetObject_, args2);
						} catch (Exception e) {
						}
					}
				}
			}
		}
	}
	
	/*
	 * Propagates the property change to all the target setters 
	 * 
	 */
	@Override
	public void propertyChange(PropertyChangeEvent evt) {

		String propertyName = evt.getPropertyName();
		// Events without a property name, such as those meaning "all properties changed", are
		// ignored.
		if (propertyName != null) {
			// Get targets by property name
			Vector<PropertyHookupTarget> targets = targetsByPropertyName_.get(propertyName);
			if (targets != null) {

				// Retrieve the new value from the event. If it is null, the value is read from the source getter.
				Object[] args = { evt.getNewValue() };
				if (args.length == 0)
					args = new Object[1];

				// Update all the targets
				for (int i = 0; i < targets.size(); i++) {
					PropertyHookupTarget target = targets.elementAt(i);
					try {
						// The args array is shared by every target in the loop. Once a getter
						// fills args[0], later targets receive that same value rather than calling
						// their own getter.
						if ((args[0] == null) && (target.sourceGetterMethod_ != null)) {
							Object[] args1 = new Object[0];
							try {
								args[0] = target.sourceGetterMethod_.invoke(target.sourceObject_, args1);
							} catch (Exception ex) {
								args[0] = null;
							}
						}

						// If I have a source control, inform it of the change so it can log it
						if (sourceControl_ != null) {
							// The change is logged before it is applied, so it is logged even if
							// the setter then fails.
							sourceControl_.log(propertyName, args, target);
						}

						// Exceptions from a setter are swallowed, so one failing target does not
						// stop the rest from being updated.
						target.destSetterMethod_.invoke(target.targetObject_, args);
					} catch (Exception e) {
					}
				}
			}
		}
	}
	
	public void vetoablePropertyChange(PropertyChangeEvent evt) throws PropertyVetoException {

		// This never vetoes. It applies the change exactly as propertyChange does.
		propertyChange(evt);
	}
	
	/**
	 * This returns the live table, so changes made by the caller affect this hookup directly.
	 */
	public Hashtable getTargetsByPropertyName() {
		return targetsByPropertyName_;
	}

	/**
	 * isEmpty
	 * 
	 * @return boolean
	 */
	boolean isEmpty() {
		return targetsByPropertyName_.isEmpty();
	}

	/**
	 * getSource
	 * 
	 * @return Object
	 */
	public Object getSource() {
		return sourceObject_;
	}


	/**
	 * equalMethods
	 * 
	 *        Returns true if the two methods are equal. The declaring class of the first must be assignable
	 * 		  from that of the second.
	 * 
	 * @param one
	 * 
	 * @param two
	 * 
	 * @return boolean
	 */
	boolean equalMethods(Method one, Method two) {
		// This comparison is not symmetric. The first method's class must be assignable from the
		// second's, so callers pass the stored setter first and the candidate second.
		if (one == null || two == null)	return false;
		Class classOne = one.getDeclaringClass();
		Class classTwo = two.getDeclaringClass();
		// This lets a setter declared on a superclass match the same setter looked up on a
		// subclass.
		if (!classOne.isAssignableFrom(classTwo)) return false;

		// Names and return type must match
		
		String nameOne = one.getName();
		String nameTwo = two.getName();
		// Return types must match exactly, so a covariant override does not match.
		if (!nameOne.equals(nameTwo) || !one.getReturnType().equals(two.getReturnType()))	return false;
		// Parameter types must match
		Class[] params1 = one.getParameterTypes();
		Class[] params2 = two.getParameterTypes();
		if (params1.length != params2.length) return false;
		for (int i = 0; i < params1.length; i++) {
			// Reference comparison is enough here because Class objects are unique per loader.
			if (params1[i] != params2[i])
				return false;
		}
		return true;
	}

	/**
	 * findSources
	 * 
	 * @param targetObject
	 * 
	 * @param setter
	 * 
	 * @param results
	 */
	void findSources(Object targetObject, Method setter, Vector results) {
		for (Enumeration<String> keyEnum = targetsByPropertyName_.keys(); keyEnum.hasMoreElements();) {
			String propertyName = keyEnum.nextElement();
			Vector<PropertyHookupTarget> targets = targetsByPropertyName_.get(propertyName);
			if (targets != null) {
				for (int i = 0; i < targets.size(); i++) {
					PropertyHookupTarget target = targets.elementAt(i);
					if (target.targetObject_ == targetObject && equalMethods(target.destSetterMethod_, setter)) {
						// The descriptor is resolved differently for each kind of source. Results
						// are appended to the caller's vector, never cleared.
						if (sourceObject_ instanceof DataPatch) {
							// This requires sourceControl_ to be set. Otherwise the lookup throws
							// a NullPointerException.
							PropertyDescriptor pds = sourceControl_.descriptorFromPatchPropertyName(propertyName);
							if (pds != null) {
								results.add(new PropBindEndPt(sourceControl_, pds, target.isLockedForDeletion()));
							}
						} else if (sourceObject_ instanceof EventHookup) {
							EventHookup hookup = (EventHookup) sourceObject_;
							PropertyDescriptor pds = hookup.getRetValPropertyDescriptor();
							if (pds != null) {
								results.add(new PropBindEndPt(sourceControl_, pds, target.isLockedForDeletion()));
							}
						} else {						
							PropertyDescriptor pds = sourceControl_.descriptorFromPropertyName(propertyName);
							if (pds != null) {
								results.add(new PropBindEndPt(sourceControl_, pds, target.isLockedForDeletion()));
							}
						}
					}
				}
			}
		}
	}

	/**
	 * isPropertyBoundTo
	 * 
	 * @param propertyName
	 * 
	 * @param targetObject
	 * 
	 * @param setter
	 * 
	 * @return boolean
	 */
	boolean isPropertyBoundTo(String propertyName, Object targetObject, Method setter) {
		boolean isBound = false;
		Vector<PropertyHookupTarget> targets = targetsByPropertyName_.get(propertyName);
		if (targets != null) {
			for (int i = 0; i < targets.size(); i++) {
				PropertyHookupTarget target = targets.elementAt(i);
				if (target.targetObject_ == targetObject && equalMethods(target.destSetterMethod_, setter)) {
					isBound = true;
					break;
				}
			}
		}
		return isBound;
	}

	/**
	 * removeAllTargets
	 * 
	 * @param control
	 * 
	 * @param destObject
	 * 
	 * @param destSetter
	 */
	void removeAllTargets(Control control, Object destObject, Method destSetter) {
		for (Enumeration<String> keyEnum = targetsByPropertyName_.keys(); keyEnum.hasMoreElements();) {
			String propertyName = keyEnum.nextElement();
			removeTargetsFrom(control, propertyName, destObject, destSetter);
		}
	}

	/**
	 * removeTargetsFrom
	 * 
	 * @param control
	 * 
	 * @param propertyName
	 * 
	 * @param destObject
	 * 
	 * @param destSetter
	 * 
	 * @return boolean
	 */
	boolean removeTargetsFrom(Control control, String propertyName, Object destObject, Method destSetter) {
		boolean removed = false;
		Vector<PropertyHookupTarget> targets = targetsByPropertyName_.get(propertyName);
		if (targets != null) {
			for (Iterator<PropertyHookupTarget> i = targets.iterator(); i.hasNext();) {
				PropertyHookupTarget target = i.next();
				if (target.targetObject_ == destObject && equalMethods(target.destSetterMethod_, destSetter)) {
					i.remove();
					removed = true;
					// The descriptor comes from the control argument, not sourceControl_.
					PropertyDescriptor pds = control.descriptorFromPropertyName(propertyName);
					PropBindEndPt srcEnd = new PropBindEndPt(control, pds, target.isLockedForDeletion());
					// The link map key uses the caller's destObject and destSetter, not the stored
					// ones.
					LinkKey key = new LinkKey(destObject, destSetter);
					StaticUtilities.getInstance().removeFromDataLinkMap(srcEnd, key);
					// On unbinding, a device connection setter is given a fresh
					// DeviceConnection(null) rather than null. The image display connection below
					// is set to null.
					if (destSetter.getName().equals("setDeviceConnection")) {
						Class[] parms = destSetter.getParameterTypes();
						if (parms.length == 1
								&& parms[0].getName().equals("talralin.DeviceConnection")) {
							Object[] args = new Object[1];
							args[0] = new DeviceConnection(null);
							try {
								destSetter.invoke(target.targetObject_, args);
							} catch (Exception e) {
							}
						}
					}
					if (destSetter.getName().equals("setImageDisplayConnection")) {
						Class[] parms = destSetter.getParameterTypes();
						if (parms.length == 1
								&& parms[0].getName().equals("britenor.ImageDisplayConnection")) {
							Object[] args = new Object[1];
							args[0] = null;
							try {
								destSetter.invoke(target.targetObject_, args);
							} catch (Exception e) {
							}
						}
					}
				}
			}
			if (targets.size() == 0)
				targetsByPropertyName_.remove(propertyName);
		}
		return removed;
	}

	/**
	 * removeAllTargetsFrom
	 * 
	 * @param control
	 * 
	 * @param pds
	 */
	void removeAllTargetsFrom(Control control, PropertyDescriptor pds) {
		String propertyName = pds.getName();
		// This drops every target of the property, whatever its destination, and clears all data
		// links of that source end.
		targetsByPropertyName_.remove(propertyName);
		PropBindEndPt srcEnd = new PropBindEndPt(control, pds, false);
		StaticUtilities.getInstance().removeFromDataLinkMap(srcEnd);
	}

	/**
	 * deletePropertyHookupTarget
	 * 
	 * @param control
	 * 
	 * @param toDelete
	 * 
	 * @return boolean
	 */
	boolean deletePropertyHookupTarget(Control control, PropertyHookupTarget toDelete) {
		boolean deleted = false;
		for (Enumeration<String> keyEnum = targetsByPropertyName_.keys(); keyEnum.hasMoreElements();) {
			String propertyName = keyEnum.nextElement();
			Vector<PropertyHookupTarget> targets = targetsByPropertyName_.get(propertyName);
			// Only the first property list containing the target is changed.
			if (targets != null && targets.contains(toDelete)) {
				targets.removeElement(toDelete);
				deleted = true;
				if (targets.size() == 0)
					targetsByPropertyName_.remove(propertyName);
				// The descriptor is looked up after removal. The break ends the loop before the
				// key enumeration is used again.
				PropertyDescriptor pds = control.descriptorFromPropertyName(propertyName);
				PropBindEndPt srcEnd = new PropBindEndPt(control, pds, toDelete.isLockedForDeletion());
				LinkKey key = new LinkKey(toDelete.getTarget(), toDelete.getDestSetter());
				StaticUtilities.getInstance().removeFromDataLinkMap(srcEnd, key);
				break;
			}
		}
		return deleted;
	}

	/**
	 * movePropertyHookupTarget
	 * 
	 * @param toMove
	 * 
	 * @param moveUp
	 * 
	 * @return boolean
	 */
	boolean movePropertyHookupTarget(PropertyHookupTarget toMove, boolean moveUp) {
		boolean moved = false;

		for (Enumeration<String> keyEnum = targetsByPropertyName_.keys(); keyEnum.hasMoreElements();) {
			String propertyName = keyEnum.nextElement();
			Vector<PropertyHookupTarget> targets = targetsByPropertyName_.get(propertyName);
			if (targets != null && targets.contains(toMove)) {
				int index = targets.indexOf(toMove);
				// The element is removed before the new index is used, so the index counts
				// positions in the shortened vector.
				targets.removeElement(toMove);
				if (moveUp) {
					index = index - 1;
				} else {
					index = index + 1;
				}
				// The index is clamped at both ends. Moving the first element up keeps it at 0.
				// With three elements, moving the last one (index 2) down removes it first,
				// leaving size 2. The new index 3 is then clamped to 2, so it stays last.
				if (index < 0) {
					index = 0;
				}
				if (index > targets.size()) {
					index = targets.size();
				}
				targets.insertElementAt(toMove, index);
				moved = true;
				break;
			}
		}

		return moved;
	}
	

}
