/*
 * Type descriptor whose equality test takes another ValueType.
 */
package framework;

public interface ValueType
{
	boolean equals(ValueType other);
}
