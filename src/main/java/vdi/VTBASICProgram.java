package vdi;

import framework.ElementReference;
import framework.ValueType;

/**
 * VTBASICProgram holds the source text of a BASIC program.
 */
public class VTBASICProgram extends VDIAbstractElement {

  /**
   * Holds the text as given; no parsing or validation is done.
   */
  private String				name_;		/**< This element's id.*/
  private ElementReference		reference_;	/**< This element's reference.*/
  private String				program_;	/**< This element's program text.*/

/**
 * Sets this element to an empty program, with no id and no parent.
 */
  public VTBASICProgram() {
    // Defaults to an empty program, not null.
    this(null, "", null);
  }

/**
 * program: the string representing this basic code.
 */
  public VTBASICProgram(String program) {
    this(null, program, null);
  }
  
/**
 * name: the id of this element.<br>
 * program: the string representing this basic code.<br>
 * parent: the reference of the parent element to this one.
 */
  public VTBASICProgram(String name, String program, ElementReference parent) {
    name_		 = name;
    reference_	 = new VDISimpleReference(this, parent);
    program_	 = program;
  }

/**
 * @return this element's id.
 */
  public String getName() {
    return(name_);
  }

/**
 * @return this element's reference.
 */
  public ElementReference getReference() {
    return(reference_);
  }
  
/**
 * Sets the program text.<br>
 */
  public void setProgram(String program) {
    program_ = program;
  }
  
/**
 * @return the program text.
 */
  public String getProgram() {
    return program_;
  }

/**
 * @return an empty string.
 */
  public String toString() {
    // Always empty, so the program text never shows up in string form.
    return "" ;
  }

/**
 * @return a handle to the type of this element.
 */
  public static ValueType getType() {
    String        typeKey = "BASIC_Program";
    // No data type, so this value type compares by its key "BASIC_Program".
    VDIValueType  type    = new VDIValueType(typeKey, null);
    return(type);
  }
  
public boolean equals(Object object) {
		
		if(object == this) {
			return true;
		} else {
			boolean equal = false;
			if(object instanceof VTBASICProgram) {
				VTBASICProgram vtBASICProgram = (VTBASICProgram) object;
				// A null program_ throws a NullPointerException here when compared with another
				// instance.
				equal = program_.equals(vtBASICProgram.program_);
			}
			return(equal);
		}
	
}	

};
