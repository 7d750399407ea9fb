package common;

import java.io.Serializable;

import ixsarix.WTInteger;

/**
 * An enumerated integer: a value from a range of integers, with a name for each value of
 * the range (the first name for the minimum). Integer ports of the device whose values
 * have names, and bean properties offered as a list of choices, take this type.
 */
public class Enumeration implements Serializable
{
	private int value_;
	private int min_;
	private int max_;
	private String[] items_;

	/**
	 * Creates the enumeration of an integer and the names of its values. When the range of
	 * the integer does not hold one value per name, the range becomes 0 up to the number of
	 * names less one, with the value clamped into it.
	 *
	 * @param wtInteger the value and its range
	 * @param items the names of the values, from the minimum up
	 */
	public Enumeration(WTInteger wtInteger, String[] items)
	{
		items_ = items;
		value_ = wtInteger.getVal();
		min_ = wtInteger.getMin();
		max_ = wtInteger.getMax();
		// long keeps max - min + 1 from overflowing. Over 0..Integer.MAX_VALUE an int sum would
		// wrap negative.
		if ((long) max_ - min_ + 1 != items.length)
		{
			min_ = 0;
			max_ = items.length - 1;
			// With 3 names and value 7, the range becomes 0..2 and the value 2.
			value_ = Math.max(min_, Math.min(max_, value_));
		}
	}

	public int getValue() { return value_; }

	/**
	 * @param value the new value; a value outside the range is clamped into it
	 */
	public void setValue(int value)
	{
		// An empty names array gives range 0..-1, and this clamps every value to 0.
		value_ = Math.max(min_, Math.min(max_, value));
	}

	public int getMin() { return min_; }

	public int getMax() { return max_; }

	/**
	 * @return the names of the values, from the minimum up
	 */
	public String[] getItems() { return items_; }

	/**
	 * @return the name of the current value, or the value itself if it has no name
	 */
	public String toString()
	{
		// Reached only with empty names, where index 0 is out of range and the number is shown.
		int index = value_ - min_;
		return (index >= 0 && index < items_.length) ? items_[index] : Integer.toString(value_);
	}
}
