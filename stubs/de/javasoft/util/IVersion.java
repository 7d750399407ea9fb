// Stand-in for the commercial add-on's version type (not served by any registry): a major.minor.revision
// version.
package de.javasoft.util;

public interface IVersion {

	int getMajor();

	int getMinor();

	int getRevision();
}
