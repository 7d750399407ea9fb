package common;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Path;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class FileFiltersTest
{
	@TempDir
	Path dir;

	/** A file chooser's filter takes its extensions in any case and lets the user into folders. */
	@Test
	void extensionsInAnyCaseAndFolders()
	{
		JpgFileFilter jpg = new JpgFileFilter();
		// ".JPEG" and ".jpg" both pass, so case is ignored.
		assertTrue(jpg.accept(new File(dir.toFile(), "a.JPEG")));
		assertTrue(jpg.accept(new File(dir.toFile(), "a.jpg")));
		assertFalse(jpg.accept(new File(dir.toFile(), "a.png")));
		// A name without a dot has no extension and is refused.
		assertFalse(jpg.accept(new File(dir.toFile(), "jpg")));
		// Folders pass so the user can move through them.
		assertTrue(jpg.accept(dir.toFile()));
		assertTrue("jpg".equals(jpg.getFileExtension()));
	}

	/** A locked filter keeps the chooser in its folder: no folders are offered. */
	@Test
	void lockedFilterOffersNoFolders()
	{
		LockedPngFileFilter png = new LockedPngFileFilter();
		// This is unlike JpgFileFilter: the locked filter refuses even an existing folder.
		assertFalse(png.accept(dir.toFile()));
		assertTrue(png.accept(new File(dir.toFile(), "shot.png")));
	}

	/** A vision program filter also wants the name without its extension to fit the pattern. */
	@Test
	void visionProgramNamePattern()
	{
		// The pattern has to match the whole base name. "mycam12" only contains a match, so it is
		// refused.
		VPFileFilter vp = new VPFileFilter(new String[] {"vpm"}, "", Pattern.compile("cam\\d+"), false);
		assertTrue(vp.accept(new File(dir.toFile(), "cam12.vpm")));
		assertFalse(vp.accept(new File(dir.toFile(), "mycam12.vpm")));
		// With these arguments folders are refused too.
		assertFalse(vp.accept(dir.toFile()));
	}
}
