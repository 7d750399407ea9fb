/*
 * An element holding an indexed list of elements, each with its own type.
 */
package framework;

public interface ListValue extends Element
{
	
	int getListCount();
	
	Element getListElement(int index);
	
	ValueType getListElementType(int index);
	
	String getListAsString();
}
