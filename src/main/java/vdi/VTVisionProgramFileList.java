package vdi;

import framework.Element;
import framework.ElementReference;
import framework.ListValue;
import framework.ValueType;

import java.text.NumberFormat;
import java.util.ArrayList;

/**
 * A VTVisionProgramFileList represents a Vision Program File List element.
 *
 */

public class VTVisionProgramFileList extends VDIAbstractElement implements
    ListValue
{
    //-----------------
    // framework.Value
    //-----------------

    /**
     * Constructor.
     */
    public VTVisionProgramFileList()
    {
        this(null, null);
    }

    /**
     * Constructor.
     * @param name the name
     * @param parent the reference to the parent object
     */
    public VTVisionProgramFileList(String name, ElementReference parent)
    {
        reference_ = new VDISimpleReference(this, parent);

        name_ = name;
        // The list starts empty and is filled only through the addListElement overloads.
        list_ = new ArrayList<VTVisionProgramFile>();
    }

    /**
     * Get the reference of this object
     * @return the reference object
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

     //----------------------
     // framework.ListValue
     //----------------------

     /**
      * Get number of elements in list.
      * @return integer value of list member count.
      */
     public int getListCount()
     {
         return(list_.size());
     }

     /**
      * Get the list as a string.
      * @return a string representation of the list
      */
     public String getListAsString()
     {
         return(toString());
     }

     /**
      * Get a list element.
      * @param index the index into the list element
      * @return Element at the index
      */
     public Element getListElement(int index)
     {
         return(getProgramFileListElement(index));
     }

     /************************************************************************
      *
      * VDI specific overridden methods for ListValue interface.
      *
      ************************************************************************/

     /**
      * Get a list element's type.
      * @param index element index
      * @return ValueType object
      */
     public ValueType getListElementType(int index)
     {
         // Every slot has the same type, so the index is not checked.
         return(VTVisionProgramFile.getType());
     }

     /**
      * Get a list element, a Vision Program File.
      * @return a VTVisionProgramFile object
      */
     public VTVisionProgramFile getProgramFileListElement(int index)
     {
         // An out-of-range index throws IndexOutOfBoundsException from the ArrayList.
         return(list_.get(index));
     }

     /**
      * Add element to list.
      * @param obj an object to add to list
      */
     public void addListElement(Element obj)
     {
         // A non-VTVisionProgramFile argument fails here with ClassCastException before the list
         // is touched.
         addListElement((VTVisionProgramFile) obj);
     }

     /**
      * Add element to list.
      * @param vtVisionProgramFile a VTVisionProgramFile object to add to list
      */
      public void addListElement(VTVisionProgramFile vtVisionProgramFile)
      {
          list_.add(vtVisionProgramFile);
      }

     /**
      * Add element to list.
      * @param obj an object to add to list
      */
     public void addListElement(int index, Element obj)
     {
         addListElement(index, (VTVisionProgramFile) obj);
     }

     /**
      * Add element to list.
      * @param vtVisionProgramFile a VTVisionProgramFile object to add to list
      */
      public void addListElement(int index, VTVisionProgramFile vtVisionProgramFile)
      {
          // The index may equal the current size to append; anything larger throws
          // IndexOutOfBoundsException.
          list_.add(index, vtVisionProgramFile);
      }

     /**
      * Remove element from list.
      * @param index index of element to remove from the list
      */
      public void removeListElement(int index)
      {
          list_.remove(index);
      }

     /**
      * Get the type of this object
      * @return a ValueType object
      */
     public static ValueType getType()
     {
         String typeKey = "Vision_Program_File_List";
         VDIValueType type = new VDIValueType(typeKey, null);
         return(type);
     }

    //----------------
    // Object methods
    //----------------

    /**
     * Equality test, for utility.
     * @param object the object to test for equality to this one
     * @return boolean value
     */
    public boolean equals(Object object)
    {
        if (object == this)
            return true;

        boolean equals = false;
        if (object instanceof VTVisionProgramFileList)
        {
            VTVisionProgramFileList other = (VTVisionProgramFileList) object;
            // List equality is order-sensitive and delegates to each entry's equals, so only
            // filename and program name count.
            equals = list_.equals(other.list_);
        }

        return equals;
    }

    /**
     * toString method, for utility.
     * @return String representaton of object
     */
    public String toString()
    {
        int listCount = getListCount();

        // The count is formatted for the current locale, for example 1200 becomes "1,200" under an
        // English locale.
        NumberFormat numberFormatter = NumberFormat.getNumberInstance(Localizer.getLocale());
        String toString = numberFormatter.format(listCount) + " ";
        // Only a count of exactly one takes the singular label; zero uses the plural.
        if (listCount == 1)
        {
            toString += Localizer.getString("Vision_Program_File");
        }
        else
        {
            toString += Localizer.getString("Vision_Program_Files");
        }

        return(toString);
    }

    //------------
    // Variables
    //------------

    private ElementReference reference_;
    private String name_;
    private ArrayList<VTVisionProgramFile> list_;
}
