/*
 * Holds a data type that can be switched by name among a fixed set of allowed types. Each public
 * constructor builds a sorted map from each allowed type's string form to its VDIValueType, then
 * copies the sorted keys into legalValues_ and localizedLegalValues_. set finds a name in that map
 * and applies its data type. get turns the current data type back into its name. clone shares the
 * map and both arrays with the original and sets its own data type.
 */
package vdi;

import framework.EnumeratedStringValue;

import java.text.ParseException;
import java.util.TreeMap;

import vdm.DataType;

public class VDIMutableValueType extends VDIValueType implements Cloneable, EnumeratedStringValue {
    
    /**
     * Keys come from toString, so the TreeMap keeps the names in ascending string order; if two
     * types have the same name, the one put last wins.
     */
    private TreeMap<String, VDIValueType> map_;
    private String[] legalValues_;
    private String[] localizedLegalValues_;
    
    /**
     * Creates a new mutable value type with the given
     * initial data type; every known type is allowed
     * @param initialDataType initial type
     */
    public VDIMutableValueType(DataType initialDataType) {
        super("Data_Type", initialDataType);
        map_ = new TreeMap<String, VDIValueType>();
        // Probes each integer code from zero up to the bound and skips codes for which getTypeFor
        // returns null.
        for (int i = 0; i < 86; i++) {
            VDIValueType type = VDIValueType.getTypeFor(i);
            if (type != null) {
                map_.put(type.toString(), type);
            }
        }
        
        // Prepare types
        legalValues_ = new String[map_.keySet().size()];
        // toArray fills the presized array with the keys in the map's sorted order.
        legalValues_ = map_.keySet().toArray(legalValues_);
        
        // A separate array holding the same strings, so getLegalValues returns the unlocalized
        // type names.
        localizedLegalValues_ = new String[legalValues_.length];
        for (int i = 0; i < legalValues_.length; i++) {
            localizedLegalValues_[i] = legalValues_[i];
        }
    }
    
    /**
     * Creates a new mutable value type with the given
     * initial data type and allowed legal types
     * @param initialDataType initial type
     * @param legalDataTypes allowed next types
     */
    public VDIMutableValueType(DataType initialDataType, DataType[] legalDataTypes) {
        super("Data_Type", initialDataType);
        map_ = new TreeMap<String, VDIValueType>();
        // An empty legalDataTypes array leaves the map empty, and every later call to set then
        // throws ParseException.
        for (int i = 0; i < legalDataTypes.length; i++) {
            VDIValueType type = VDIValueType.getTypeFor(legalDataTypes[i]);
            if (type != null) {
                map_.put(type.toString(), type);
            }
        }
        
        // Prepare types
        legalValues_ = new String[map_.keySet().size()];
        legalValues_ = map_.keySet().toArray(legalValues_);
        
        localizedLegalValues_ = new String[legalValues_.length];
        for (int i = 0; i < legalValues_.length; i++) {
            localizedLegalValues_[i] = legalValues_[i];
        }
    }

    /**
     * Used only by clone; it stores the given map and arrays as they are, without copying.
     */
    private VDIMutableValueType(DataType initialDataType, TreeMap<String, VDIValueType> map, String[] legalValues, String[] localizedLegalValues) {
        super("Data_Type", initialDataType);
        map_ = map;
        legalValues_ = legalValues;
        localizedLegalValues_ = localizedLegalValues;
    }
    
    /**
     * Clones the value type
     * @return the clone
     */
    public VDIMutableValueType clone() {
        // Because the arrays are shared, a change made through one instance's getLegalValues
        // result shows up in the other instance.
        VDIMutableValueType clone = new VDIMutableValueType(getDataType(), map_, 
                legalValues_, localizedLegalValues_);
        return clone;
    }

	public String[] getLegalValues() {
		return localizedLegalValues_;
	}

	public void set(String stringValue) throws ParseException {
		// The match is exact and case-sensitive; an unknown name throws ParseException with an
		// empty message and offset 0, and leaves the data type unchanged.
		if (!map_.containsKey(stringValue)) {
			throw new ParseException("", 0);
		}
		VDIValueType type = map_.get(stringValue);
		setDataType(type.getDataType());	
	}

	public String get() {
		VDIValueType type = VDIValueType.getTypeFor(getDataType());
		return type.toString();
	}

	public String getFormatString() {
		return null;
	}
	
}
