package vdi;

import framework.ElementReference;
import framework.EnumeratedStringValue;

import ixsarix.WTInteger;

/**
 * An integer whose values map to localized names by position, offset by the WTInteger minimum.
 */
public class VTEnumeratedInteger extends VTInteger
	implements EnumeratedStringValue
{

	private String[] legalValues_;
	private boolean[] enableFlags_;
	private String[] localizedLegalValues_;
	
	/**
	 * Constructs this variable with a default value and the specified legal values.
	 * 
	 * @param legalValues list of legal values associated with an integer
	 */
	public VTEnumeratedInteger(String[] legalValues)
	{
		this(null, new WTInteger(), null, legalValues, null);
	}//end constructor()
	
	/**
	 * Constructs this variable with the integer and list of legal values.
	 * 
	 * @param value the initial value to set.
	 * @param legalValues list of legal values associated with an integer
	 */
	public VTEnumeratedInteger(int value, String[] legalValues)
	{
		this(null, new WTInteger(value), null, legalValues, null);
	}//end constructor()
	
	/**
	 * Constructs this variable with legalValues and their corresponding integer representation.
	 * 
	 * @param wtInteger integer to set as default
	 * @param legalValues list of legal values associated with an integer
	 */
	public VTEnumeratedInteger(WTInteger wtInteger, String[] legalValues)
	{
		this(null, wtInteger, null, legalValues, null);
	}//end constructor()
	
	/**
	 * Constructs this variable with the specified value, legal values and enable flags.
	 * 
	 * @param wtInteger integer to set as default
	 * @param legalValues list of legal values associated with an integer
	 * @param enableFlags Indicates which legal values are enabled/disabled.
	 */
	public VTEnumeratedInteger(WTInteger wtInteger, String[] legalValues, boolean[] enableFlags)
	{
		this(null, wtInteger, null, legalValues, enableFlags);
	}//end constructor()
	
	/**
	 * Constructs this variable with the specified name, parent, legalValues and integer value
	 * tagged with each of the Strings in legalValues.
	 * 
	 * @param name The name of this variable.
	 * @param parent An element reference for this variable.
	 * @param intValue The initial integer value.
	 * @param legalValues Names for the string enumeration
	 */
	public VTEnumeratedInteger(String name, int intValue, ElementReference parent, String[] legalValues)
	{
		this(name, new WTInteger(intValue), parent, legalValues, null);
	}//end constructor()
	
	/**
	 * Constructs this variable with the specified name, parent, legalValues and integer value
	 * tagged with each of the Strings in legalValues.
	 * 
	 * @param name The name of this variable.
	 * @param parent An element reference for this variable.
	 * @param wtInteger The integer to set as default.
	 * @param legalValues Names for the string enumeration
	 * @param enableFlags Indicates which legal values are enabled/disabled.
	 */
	public VTEnumeratedInteger(String name, WTInteger wtInteger, ElementReference parent, String[] legalValues,
		boolean[] enableFlags)
	{
		super(name, wtInteger, parent);
		// At least one legal value is required; null or empty throws IllegalArgumentException.
		if((legalValues == null) || (legalValues.length < 1))
			throw new IllegalArgumentException();
		// The arrays are kept by reference, not copied, so later changes by the caller show
		// through.
		legalValues_ = legalValues;
		enableFlags_ = enableFlags;
		
		// Names are localized once here; set(String) and get() work on the localized text.
		localizedLegalValues_ = new String[ legalValues_.length ];
		for(int i=0; i<legalValues_.length; ++i)
			localizedLegalValues_[i] = Localizer.getString(legalValues_[i]);

		// without flags, every legal value is enabled
		if( enableFlags_ == null || enableFlags_.length == 0 ) {
			enableFlags_ = new boolean[ legalValues_.length ];
			for(int i=0; i<legalValues_.length; ++i)
				enableFlags_[i] = true;
		}
	}//end constructor()
	
	/**
	 * Sets the value of this integer based on the textual description of this integer.
	 * 
	 * @param stringValue Value to set
	 */
	public synchronized void set(String stringValue)
	{
		WTInteger wtInt = getAsWTInteger();
		java.util.List legalValueList = java.util.Arrays.asList(localizedLegalValues_);
		// indexOf gives -1 for an unknown name, which is rejected before the minimum is added.
		int intValue = legalValueList.indexOf(stringValue);
		// Example: with min 5, the third name (index 2) sets the value 7.
		if(intValue >= 0)
			set(intValue + wtInt.getMin());
	}//end set()
	
	/**
	 * Returns the textual description of this variables value, or null if there is no description
	 * for the current numeric value.
	 * 
	 * @return textual description of the current value, or null if there is none.
	 */
	public synchronized String get()
	{
		WTInteger wtInt = getAsWTInteger();
		// First the value is read relative to the minimum; if that is out of range, the raw value
		// is tried as an index instead.
		int intValue = wtInt.getVal() - wtInt.getMin();
		// check the range to ensure it's a legal value
		if((intValue < 0) || (intValue > localizedLegalValues_.length))
			intValue = wtInt.getVal();
		// Any value outside the name array after both tries has no name, and null is returned.
		if((intValue < 0) || (intValue >= localizedLegalValues_.length) )
			return null;
		else
			return localizedLegalValues_[intValue];
	}//end get()
	
	/**
	 * Returns a list of textual descriptions for the integer values this enumerated value
	 * is allowed to have.
	 * 
	 * @return array of legal values.
	 */
	public String[] getLegalValues()
	{
		return localizedLegalValues_;
	}//end getLegalValues()
	
	/**
	 * Returns which of the legal values are enabled.
	 * 
	 * @return array of enable flags
	 */
	public boolean[] getEnableFlags() 
	{
		return enableFlags_;
	}//end getEnableFlags()
	
	/**
	 * Returns the textual description of this variables value that is associated
	 * with its current numeric value, or null if there is none.
	 * 
	 * @return The string value which this class represents.
	 */
	public synchronized String toString()
	{
		return get();
	}//end toString()

}//end VTEnumeratedInteger
