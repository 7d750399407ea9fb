/*
 * Records what the user picked in a property pane for a click or drag. It holds an action type
 * code taken from the constants below, plus whichever descriptor or patch that action concerns and
 * the control that was clicked. Every field is set separately after construction and stays null
 * until set. The class only stores and returns these values.
 */
package cpm;

import talralin.DataPatch;
import talralin.MethodPatch;

import java.beans.EventSetDescriptor;
import java.beans.MethodDescriptor;
import java.beans.PropertyDescriptor;

/**
* A Property Pane Control's ClickActionSource
*/
class PropertyPaneClickActionSource extends ClickActionSource
{
	PropertyPaneClickActionSource (Object creator, int actionType)
	{
		super(creator);
		// The action type is stored as given, with no check that it is one of the eight constants.
		actionType_=actionType;
	}

	void setActionType(int actionType)
	{
		actionType_=actionType;
	}

	int getActionType()
	{
		return actionType_;
	}

	void setPropertyDescriptor(PropertyDescriptor pds)
	{
		pds_=pds;
	}
	
	PropertyDescriptor getPropertyDescriptor()
	{
		return pds_;
	}

	void setEventSetDescriptor(EventSetDescriptor eds)
	{
		eds_=eds;
	}
	
	EventSetDescriptor getEventSetDescriptor()
	{
		return eds_;
	}
	
	void setMethodDescriptor(MethodDescriptor mds)
	{
		mds_=mds;
	}
	
	MethodDescriptor getMethodDescriptor()
	{
		return mds_;
	}
	
	void setClickSourceControl(Control control)
	{
		clickSrcControl_=control;
	}
	
	Control getClickSourceControl()
	{
		return clickSrcControl_;
	}


	private int actionType_;
	
	private PropertyDescriptor pds_;
	private EventSetDescriptor eds_;
	private MethodDescriptor mds_;
	private Control clickSrcControl_;

	void setDataPatch(DataPatch patch)
	{
		dataPatch_=patch;
	}

	DataPatch getDataPatch()
	{
		return dataPatch_;
	}
  
	void setMethodPatch(MethodPatch patch)
	{
		methodPatch_=patch;
	}

	MethodPatch getMethodPatch()
	{
		return methodPatch_;
	}
  
	private DataPatch dataPatch_;
	private MethodPatch methodPatch_;

  
	/**
	 * Codes 0 to 3 cover plain properties, events and methods.
	 */
	static final int BIND_TO_PROP_ACTION=0;
	static final int BIND_FROM_PROP_ACTION=1;
	static final int BIND_FROM_EVENT_ACTION=2;
	static final int BIND_TO_METHOD_ACTION=3;

	/**
	 * Codes 4 to 7 cover the patch-based actions, paired with the dataPatch_ and methodPatch_
	 * fields.
	 */
	static final int BIND_TO_SET_DATA_ACTION=4;
	static final int BIND_FROM_GET_DATA_ACTION=5;
	static final int BIND_FROM_DATA_TRANSFER_ACTION=6;
	static final int BIND_TO_METHOD_PATCH_ACTION=7;

}
