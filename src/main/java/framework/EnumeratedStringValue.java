/*
 * A string value that also lists the values it accepts.
 */
package framework;

public interface EnumeratedStringValue extends StringValue
{
	String[] getLegalValues();
}
