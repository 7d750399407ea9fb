package vdi.swing;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * The spans the property tables merge list rows with: a covered cell leads back to the cell that
 * covers it by adding its span to its row and column.
 */
class DefaultCellAttributeTest
{
	@Test
	void combinedCellsLeadBackToTheirHeadingCell()
	{
		DefaultCellAttribute cells = new DefaultCellAttribute(6, 5);
		// Rows 2 to 4 by columns 1 to 2 become one cell, headed at (2,1) with span {3, 2}.
		cells.combine(new int[] {2, 3, 4}, new int[] {1, 2});

		assertTrue(cells.isVisible(2, 1));
		assertArrayEquals(new int[] {3, 2}, cells.getSpan(2, 1));
		assertFalse(cells.isVisible(4, 2));
		// A covered cell holds a negative span: (4,2) holds {-2,-1}, which leads back to (2,1).
		int[] back = cells.getSpan(4, 2);
		assertArrayEquals(new int[] {2, 1}, new int[] {4 + back[0], 2 + back[1]});
		assertFalse(cells.isVisible(2, 2));

		// A cell already merged is not merged again.
		cells.combine(new int[] {4, 5}, new int[] {2});
		assertArrayEquals(new int[] {3, 2}, cells.getSpan(2, 1));
		// Cell (5,2) lies outside the first merge, and the second merge is refused, so it stays
		// visible.
		assertTrue(cells.isVisible(5, 2));
	}
}
