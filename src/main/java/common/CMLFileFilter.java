/*
 * Narrows the extension and description filter from CommonFileFilter by also requiring the file's
 * base name to match a regular expression.
 */
package common;

import java.io.File;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CMLFileFilter extends CommonFileFilter {

    private Pattern pattern_;
    
    public CMLFileFilter (String extensions[], String description, Pattern pattern)  {
        super (extensions, description);
        pattern_ = pattern;
    }        
    public CMLFileFilter (String extensions[], String description, Pattern pattern, boolean allowDirs)  {
        super (extensions, description, allowDirs);
        pattern_ = pattern;
    }        
    
    public boolean accept (File f)  {
        boolean acceptable = super.accept(f);
        // Directories skip the pattern test, and a null pattern leaves only the superclass
        // decision; matches() needs the whole name without extension to match, not just a part of
        // it.
        if (acceptable && pattern_ != null && !f.isDirectory()) {
            Matcher m = pattern_.matcher(ConsoleUtils.getNameWOExtension(f.getName()));
            acceptable = m.matches();
        }
        return acceptable;
    }
}
