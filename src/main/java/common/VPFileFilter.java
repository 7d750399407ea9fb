package common;

import java.util.regex.Pattern;

/**
 * File filter for vision program files: the extensions of the vision program files and a
 * regular-expression test on the file name, with its extension removed.
 */
public class VPFileFilter extends CMLFileFilter {

    /**
     * Passes everything on to CMLFileFilter unchanged. The second constructor also passes
     * allowDirs.
     */
    public VPFileFilter (String extensions[], String description, Pattern pattern)  {
        super (extensions, description, pattern);
    }
    public VPFileFilter (String extensions[], String description, Pattern pattern, boolean allowDirs)  {
        super (extensions, description, pattern, allowDirs);
    }
}
