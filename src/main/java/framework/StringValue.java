/*
 * Element holding text; set declares ParseException for text it cannot parse.
 */
package framework;

import java.text.ParseException;

public interface StringValue extends Element
{
	void set(String text) throws ParseException;
	
	String get();
	
	String getFormatString();
}
