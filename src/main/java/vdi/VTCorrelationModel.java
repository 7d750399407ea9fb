package vdi;

import framework.ElementReference;
import framework.ValueType;

import ixsarix.WTBase;
import ixsarix.WTCorrelationModel;

import vdm.DataType;

/**
 * Wraps one WTCorrelationModel and keeps its own reference to it beside the copy held by VTBase,
 * so both must be updated together on every set.
 */
public class VTCorrelationModel extends VTBase
	implements VTROI
{

	/**
	 * Constructs this variable with default values.
	 */
	public VTCorrelationModel()
	{
		this(null, new WTCorrelationModel(), null);
	}//end constructor()
	
	/**
	 * Constructs this variable with the specified initial value.
	 * 
	 * @param wtCorrelationModel The initial value of this variable.
	 */
	public VTCorrelationModel(WTCorrelationModel wtCorrelationModel)
	{
		this(null, wtCorrelationModel, null);
	}//end constructor()
	
	/**
	 * Constructs this variable with the specified name, parent, and initial
	 * value.
	 * 
	 * @param name The name of this variable.
	 * @param wtCorrelationModel The initial value of this variable.
	 * @param parent An element reference for this variable.
	 */
	public VTCorrelationModel(String name, WTCorrelationModel wtCorrelationModel,
		ElementReference parent)
		{
			super(name, wtCorrelationModel, parent);
			// Assigned after super so the local reference matches the value passed to the base; a
			// null argument leaves both null.
			model_ = wtCorrelationModel;
		}//end constructor()

	/**
	 * Returns the value type for this type of value.
	 * 
	 * @return The correlation model value type.
	 */
 	public static ValueType getType()
	{
		String typeKey = "Correlation_Model";
		VDIValueType type = new VDIValueType(typeKey, DataType.kCorrelationModel);
		return type;
	}//end getType()
		
	/**
	 * Returns this value as a string.<P>
	 * 
	 * Format: <I>none</I>
	 * 
	 * @return An empty string.
	 */
	public String toString()
	{
		return "";
	}//end toString()
	
	/**
	 * Sets this variable to the specified value.
	 * 
	 * @param wtBase The value to set.
	 */
	public void set(WTBase wtBase)
	{
		// Any other WTBase subtype is silently ignored, leaving the current value unchanged; null
		// is forwarded and clears the value.
		if((wtBase == null) || (wtBase instanceof WTCorrelationModel))
			set((WTCorrelationModel) wtBase);
	}//end set()
	
	/**
	 * Sets this variable to the specified value.
	 * 
	 * @param model The value to set.
	 */
	public void set(WTCorrelationModel model)
	{
		super.set(model);
		// Stored only after the base accepts it, keeping model_ in step with what isNull()
		// reports.
		model_ = model;
	}//end set()

	/**
	 * Returns this value as a WTBase object.
	 * 
	 * @return This value as a WTBase object.
	 */
	public WTBase getAsWTBase()
	{
		return getAsWTCorrelationModel();
	}//end getAsWTBase()
	
	/**
	 * Returns this value as a WTCorrelationModel object.
	 */
	public WTCorrelationModel getAsWTCorrelationModel()
	{
		// While the base reports null, null is returned even if model_ still holds an object.
		if(isNull())
			return null;
		return model_;
	}//end getAsWTCorrelationModel()

	private WTCorrelationModel model_;

}//end VTCorrelationModel
