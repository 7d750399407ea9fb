package pelnenor;

import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

class PelneNorTest
{
	/**
	 * The BASIC bean needs its interpreter's native Windows library; on this machine the load
	 * fails, and creating the bean ends in the link error the proxy lets through.
	 */
	@Test
	void creatingTheBeanWithoutItsLibraryEndsInALinkError()
	{
		assertThrows(UnsatisfiedLinkError.class, () -> new PelneNor());
	}
}
