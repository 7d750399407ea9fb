package vdm;

import org.omg.CORBA.portable.IDLEntity;

/**
 * Data structure for the CORBA data type "WTOCRTrainingSet"<br>
 * <br>
 * This data type contains the following members:<br>
 * 	<ul>
 * 		<li><strong>boolean</strong><br><strong>isNull</strong></li><br><br>
 * 		<li><strong>{@link WTOCRTemplateList}</strong><br><strong>templateList</strong></li><br><br>
 *		<li><strong>int</strong><br><strong>binSize</strong></li><br><br>
 *		<li><strong>int</strong><br><strong>gaussianKernelSize</strong></li><br><br>
 * 	</ul>
 */
public final class WTOCRTrainingSet
    implements IDLEntity
{
    /**
     * Serial version UID for Serializable interface
     */
    private static final long    serialVersionUID = 1L;

    /**
     * Flag carried as an ordinary field alongside the other members. The other fields are still
     * present when it is true.
     */
    public boolean        isNull;
    /**
     * The template list may be null after the default constructor runs. Nothing in this class
     * checks it.
     */
    public WTOCRTemplateList    templateList;
    /**
     * Stored without a range check; any int value is accepted.
     */
    public int                binSize;
    /**
     * Stored without validation, so odd, zero or negative values pass through unchanged.
     */
    public int                gaussianKernelSize;

    /**
     * Default constructor to hold a blank value
     */
    public WTOCRTrainingSet()
    {
    }

    /**
     * Constructor to set all the passed values into the corresponding fields
     */
    public WTOCRTrainingSet(
    	boolean _isNull,
        WTOCRTemplateList _templateList, 
        int _binSize, 
        int _gaussianKernelSize)
    {
    	// Each argument is assigned by reference or by value as given. The template list is not
    	// copied, so the caller and this object share it.
    	this.isNull = _isNull;
        this.templateList = _templateList;
        this.binSize = _binSize;
        this.gaussianKernelSize = _gaussianKernelSize;
    }

}
