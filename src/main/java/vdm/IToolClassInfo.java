/*
 * Plain data record that describes one tool class, such as its type, name, description, licence
 * and support kind, weight and two capability flags, marked as an IDL entity so it can travel
 * through CORBA calls such as GetAvailableTools.
 */
package vdm;

public final class IToolClassInfo implements org.omg.CORBA.portable.IDLEntity {
	
	private static final long serialVersionUID = 1L;
	
	// variables
	public ToolType type;
	/**
	 * Both strings start empty, so an instance made with the no-argument constructor has non-null
	 * text, while the enum-typed fields stay null until assigned.
	 */
	public String typeName = "";
	public String description = "";
	public LicenseType licType;
	public ToolSupportType supportType;
	public int weight;
	public boolean is16BitsSupported;
	public boolean isMXOnly;
	
	// IToolClassInfo constructor
	public IToolClassInfo() {
	}
	
	// IToolClassInfo constructor
	public IToolClassInfo (ToolType a_type, String a_typeName, String a_description, LicenseType a_licType, 
							ToolSupportType a_supportType, int a_weight, boolean a_is16BitsSupported, boolean a_isMXOnly) {
		this.type = a_type;
		this.typeName = a_typeName;
		this.description = a_description;
		this.licType = a_licType;
		this.supportType = a_supportType;
		this.weight = a_weight;
		this.is16BitsSupported = a_is16BitsSupported;
		this.isMXOnly = a_isMXOnly;
	}
}
