package vdi;

import framework.ElementReference;
import framework.ValueType;

/**
 * A VTVisionProgramFile represents a Vision Program File element.
 *
 */

public class VTVisionProgramFile extends VDIAbstractElement
{
    //-----------------
    // framework.Value
    //-----------------

    /**
     * Constructor.
     */
    public VTVisionProgramFile()
    {
        // The default constructor supplies empty filename and program name objects rather than
        // nulls, so equals can dereference both fields.
        this(null, new VTFilename(), new VTString(), null);
    }

    /**
     * Constructor.
     * @param fileName the filename
     * @param programName the program name
     */
    public VTVisionProgramFile(VTFilename fileName, VTString programName)
    {
        this(null, fileName, programName, null);
    }
    /**
     * Constructor.
     * @param name the name
     * @param fileName the filename
     * @param programName the program name
     * @param parent the reference to the parent object
     */
    public VTVisionProgramFile(String name, VTFilename fileName, VTString
        programName, ElementReference parent)
    {
        // The reference is created with this object as its target, so the object is addressable
        // under the given parent from construction onward.
        reference_ = new VDISimpleReference(this, parent);

        name_ = name;
        fileName_ = fileName;
        programName_ = programName;
    }

    /**
     * Get the reference to this object
     * @return the reference of this object
     */
    public ElementReference getReference()
    {
        return reference_;
    }

    /**
     * Get the name of this object.
     * @return the name
     */
    public String getName()
    {
        return name_;
    }

    /**
     * Get the filename
     * @return the filename
     */
    public VTFilename getFileName()
    {
        return fileName_;
    }

    /**
     * Set the filename
     * @param fileName the filename
     */
    public void setFileName(VTFilename fileName)
    {
        fileName_ = fileName;
    }

    /**
     * Get the program name
     * @return the program name
     */
    public VTString getProgramName()
    {
        return programName_;
    }

    /**
     * Set the program name
     * @param programName the program name
     */
    public void setProgramName(VTString programName)
    {
        programName_ = programName;
    }

    /**
     * Get the type of this object
     * @return a ValueType object
     */
    public static ValueType getType()
    {
        String typeKey = "Vision_Program_File";
        // No DataType is attached, since this element has no counterpart in the DataType set.
        VDIValueType type = new VDIValueType(typeKey, null);
        return(type);
    }


    //----------------
    // Object methods
    //----------------

    /**
     * Equality test, for utility.
     * @param object the object to check for equality
     * @return boolean value
     */
    public boolean equals(Object object)
    {
        // Equality compares only the filename and program name; the name and parent reference are
        // ignored, so two entries under different parents can compare equal.
        if (object == this)
            return true;

        boolean equals = false;
        if (object instanceof VTVisionProgramFile)
        {
            VTVisionProgramFile other = (VTVisionProgramFile) object;

            // Both fields must be non-null on this object, because a setter given null would make
            // this line throw.
            equals = (fileName_.equals(other.fileName_) &&
                      programName_.equals(other.programName_));
        }

        return equals;
    }

    //------------
    // Variables
    //------------

    private ElementReference reference_;
    private String name_;

    private VTFilename fileName_;
    private VTString programName_;
}
