/*
 * Typed element whose Element value may be read or written as its gettable and settable flags
 * allow.
 */
package framework;

public interface Property extends Element
{
	boolean isGettable();
	
	boolean isSettable();
	
	ValueType getType();
	
	Element getValue() throws NotGettableException;
	
	void setValue(Element value) throws ClassCastException, NotSettableException;
}
