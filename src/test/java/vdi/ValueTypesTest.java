/*
 * Checks four value types as a property pane uses them. Localized data type names must come back
 * sorted. Picking the first legal value of a three-name choice set must read back as -1. Setting a
 * null WTInteger must leave the value cleared. One event mask must turn into exactly one event
 * name.
 */
package vdi;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import ixsarix.WTInteger;

/** Value types as a property pane uses them: type names offered, a named choice set, trigger events. */
class ValueTypesTest
{
	@Test
	void localizedTypeNamesAreOfferedInOrder()
	{
		String[] names = DataTypeList.getDataTypeList().getLocalizedAllDataTypeNames();
		// Comparing each name with the one before it checks the whole order; an empty or one-name
		// list passes without a comparison.
		for (int i = 1; i < names.length; i++)
			assertTrue(names[i - 1].compareTo(names[i]) <= 0, names[i - 1] + " before " + names[i]);
	}

	@Test
	void aNamedChoiceSetsItsValueBelowZero()
	{
		VTEnumeratedInteger value = new VTEnumeratedInteger(new WTInteger(1, -1, 1), new String[] {"Left", "Centre", "Right"});
		value.set(value.getLegalValues()[0]);
		assertEquals(-1, value.getAsInt());
	}

	@Test
	void aClearedIntegerIsWrittenBackCleared()
	{
		VTInteger value = new VTInteger(5);
		// The cast selects the WTInteger overload of set for the null argument.
		value.set((WTInteger)null);
		assertNull(value.getAsWTBase());
	}

	@Test
	void theOnlineEventIsListedOnce()
	{
		// assertArrayEquals needs exactly one element, so a repeated or extra name fails.
		assertArrayEquals(new String[] {"OnlineEvent"}, VTTriggerEvent.getIxsarixEventsFromMask(0x800L));
	}
}
