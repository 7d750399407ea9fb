/*
 * Holds one port's link either to a bean (first constructor) or to a property (second
 * constructor), together with a connection type, a data type and a property descriptor. The
 * property form leaves portName_, bean_, beanName_ and dataType_ at null or 0, so callers should
 * check isPropertyConnection before relying on them. The bean and descriptor can be replaced after
 * construction, and the integer-as-enum flag starts false.
 */
package prinerio;

import java.beans.PropertyDescriptor;

public class PortConnection
{
	// Fields
	private String   portName_;
	private Object   bean_;
	private String   beanName_;
	private String   propName_;
	private int      connectionType_;
	private int      dataType_;
	private PropertyDescriptor pds_;
	private boolean  intPortsAsEnums_;

	// If this connection is to a property (as opposed to a bean)
	private boolean  propertyConnection_;

	/**
	 * Values meant for connType, though the constructors accept any int.
	 */
	public static int GET_DATA = 0;
	public static int SET_DATA = 1;


	public PortConnection(String portName, Object bean, String beanName,
						  String propName, int connType, int dataType,
						  PropertyDescriptor pds)
	{
		this.propertyConnection_ = false;
		this.portName_ = portName;
		this.bean_ = bean;
		this.beanName_ = beanName;
		this.propName_ = propName;
		this.connectionType_ = connType;
		this.dataType_ = dataType;
		this.pds_ = pds;
	}

	/**
	 * Marks the connection as a property link; the descriptor given describes the connector
	 * property.
	 */
	public PortConnection(String connectorPropName, int connType, PropertyDescriptor groupControlPropPds)
	{
		this.propertyConnection_ = true;
		this.propName_ = connectorPropName;
		this.connectionType_ = connType;
		this.pds_ = groupControlPropPds;
	}

	public void setIntegerPortAsEnum(boolean asEnum)
	{
		this.intPortsAsEnums_ = asEnum;
	}

	public boolean isIntegerPortAsEnum()
	{
		return this.intPortsAsEnums_;
	}

	public String getPortName()
	{
		return portName_;
	}

	public String getBeanName()
	{
		return beanName_;
	}

	public String getPropName()
	{
		return propName_;
	}

	public int getConnectionType()
	{
		return this.connectionType_;
	}

	public int getDataType()
	{
		return this.dataType_;
	}

	public PropertyDescriptor getPropertyDescriptor()
	{
		return this.pds_;
	}

	public void setPropertyDescriptor(PropertyDescriptor pds)
	{
		this.pds_ = pds;
	}

	public Object getBean()
	{
		return this.bean_;
	}

	public void setBean(Object bean)
	{
		this.bean_ = bean;
	}

	public boolean isPropertyConnection()
	{
		return this.propertyConnection_;
	}
}
