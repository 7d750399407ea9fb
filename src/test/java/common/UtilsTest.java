package common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class UtilsTest
{
	/** Angles around a center run from 0 up to 2 PI, y down, as the arc's hit test needs. */
	@Test
	void angleAroundCenter()
	{
		assertEquals(0.0, Utils.calculateAngle(10, 10, 20, 10), 1e-9);
		assertEquals(Math.PI / 2, Utils.calculateAngle(10, 10, 10, 20), 1e-9);
		// Up on screen, with y smaller, gives 3 PI / 2 rather than -PI / 2.
		assertEquals(3 * Math.PI / 2, Utils.calculateAngle(10, 10, 10, 0), 1e-9);
	}

	/** The range test takes its bounds in either order, bounds included. */
	@Test
	void rangeInEitherOrder()
	{
		assertTrue(Utils.inRange(-1.0, -2.0, 0.0));
		assertTrue(Utils.inRange(-1.0, 0.0, -2.0));
		// A value equal to either bound counts as inside.
		assertTrue(Utils.inRange(0.0, 0.0, -2.0));
		assertFalse(Utils.inRange(0.5, 0.0, -2.0));
	}
}
