package prinerio;

import java.beans.EventSetDescriptor;

/**
 * One event link of a group control: an event of a contained bean that is to call the named
 * method. A connector patch link calls a method patch of that name on the device connector;
 * otherwise it calls the connector bean's own method of that name.
 */
public class EventConnection
{
	// Fields
	private boolean  connectorPatch_;
	private String   methodName_;
	private Object   bean_;
	private String   beanName_;
	private String   eventName_;
	private EventSetDescriptor eds_;

	/**
	 * eds belongs to bean. After setBean the descriptor is kept as it was.
	 */
	public EventConnection(boolean connectorPatch, String methodName, Object bean,
						   String beanName, String eventName, EventSetDescriptor eds)
	{
		this.connectorPatch_ = connectorPatch;
		this.methodName_ = methodName;
		this.bean_ = bean;
		this.beanName_ = beanName;
		this.eventName_ = eventName;
		this.eds_ = eds;
	}

	/**
	 * When true, methodName names a patch on the device connector rather than a method of the
	 * connector bean.
	 */
	public boolean isConnectorPatch()
	{
		return this.connectorPatch_;
	}

	public String getMethodName()
	{
		return methodName_;
	}

	public Object getBean()
	{
		return this.bean_;
	}

	/**
	 * Points the link at a new bean, such as the copy made when the group control is restored.
	 */
	public void setBean(Object bean)
	{
		this.bean_ = bean;
	}

	public EventSetDescriptor getEventDescriptor()
	{
		return this.eds_;
	}
}
