package vdi;

/**
 * A dotted path built from a name and either a parent chain or, when there is no parent, an owner
 * chain.
 */
public class VDIAddress implements Cloneable, Comparable
{
	/**
	 * Fixed list item delimiter.  Can be used to split the String returned
	 * by delimitedString into its individual elements.
	 */
 	private static final char DELIMITER = '\u26B0';

	/**
	 * Reference to next element closer to root in path to this element.
	 */
	private VDIAddress parentAddress_;
	
	/**
	 * Reference to next element closer to root in chain of owners to
	 * this element.
	 */
	private VDIAddress ownerAddress_;
	
	/**
	 * Name of this part of the address.
	 */
	private String name_;
	
	public VDIAddress()
	{
	}
	
	/**
	 * Deep copy: parent and owner chains are copied recursively, the name string is shared.
	 */
	public VDIAddress(VDIAddress vdiAddress)
	{
		if (vdiAddress.parentAddress_ != null)
			this.parentAddress_ = new VDIAddress(vdiAddress.parentAddress_);
		if (vdiAddress.ownerAddress_ != null)
			this.ownerAddress_ = new VDIAddress(vdiAddress.ownerAddress_);
		this.name_ = vdiAddress.name_;
	}
	
	public VDIAddress(
		VDIAddress parentAddress,
		VDIAddress ownerAddress,
		String name)
	{
		this.parentAddress_ = parentAddress;
		this.ownerAddress_ = ownerAddress;
		this.name_ = name;
	}
	
	public void setParentAddress(VDIAddress parentAddress)
	{
		this.parentAddress_ = parentAddress;
	}
	
	public VDIAddress getParentAddress()
	{
		return this.parentAddress_;
	}
	
	public void setOwnerAddress(VDIAddress ownerAddress)
	{
		this.ownerAddress_ = ownerAddress;
	}
	
	public VDIAddress getOwnerAddress()
	{
		return this.ownerAddress_;
	}

	public void setName(String name)
	{
		this.name_ = name;
	}
	
	public String getName()
	{
		return this.name_;
	}

	public Object clone() throws CloneNotSupportedException
	{
		VDIAddress clonedAddress = new VDIAddress(this);
		
		return clonedAddress;
	}
	
	public String[] getComponents()
	{
		// The delimiter is wrapped in a character class so it is matched literally by the regular
		// expression.
		return this.delimitedString().split("["+DELIMITER+"]");
	}
	
	public boolean equals(Object object)
	{
		if (object instanceof VDIAddress == false)
			return false;
		
		boolean equals = false;
		
		// Compare the names, then the parent or owner chain.
		VDIAddress vdiAddress = (VDIAddress)object;
		// A null name throws NullPointerException here; the parent chain takes precedence over the
		// owner chain, as in toString.
		if (this.name_.equals(vdiAddress.name_))
		{
			if (this.parentAddress_ != null)
				equals = this.parentAddress_.equals(vdiAddress.parentAddress_);
			else if (this.ownerAddress_ != null)
				equals = this.ownerAddress_.equals(vdiAddress.ownerAddress_);
			else
				equals = (vdiAddress.ownerAddress_ == null);
		}
		
		return equals;
	}
	
	/**
	 * Orders by dotted string, so addresses with equal strings compare as 0 even where equals is
	 * false.
	 */
	public int compareTo(Object object)
	{
		return this.toString().compareTo(object.toString());
	}
	
	public String toString()
	{
		String string = "";
		
		if (this.parentAddress_ != null)
			string = this.parentAddress_.toString()+"."+this.name_;
		else if (this.ownerAddress_ != null)
			string = this.ownerAddress_.toString()+"."+this.name_;
		else
			string = this.name_;
		
		return string;
	}
	
	/**
	 * Same path as toString but joined by DELIMITER, so names containing dots split correctly in
	 * getComponents.
	 */
	public String delimitedString()
	{
		String string = "";
		
		if (this.parentAddress_ != null)
			string = this.parentAddress_.delimitedString()+DELIMITER+this.name_;
		else if (this.ownerAddress_ != null)
			string = this.ownerAddress_.delimitedString()+DELIMITER+this.name_;
		else
			string = this.name_;
		
		return string;
	}

}
