package cpm;

import java.io.File;
import java.io.FilenameFilter;

/**
 * Accepts the file names that end with the given extension, e.g. ".jar"; the case counts.
 */
class FileExtension implements FilenameFilter {
	private String extension_;

	FileExtension(String extension) {
		extension_ = extension;
	}

	public boolean accept(File dir, String name) {
		// Compares the case as given: ".jar" rejects "a.JAR". The directory is not looked at.
		return name.endsWith(extension_);
	}
}
