/*
 * Lets a Swing file chooser show every directory, so the user can move through folders, plus files
 * whose extension from ConsoleUtils.getExtension is exactly "txt".
 */
package common;


import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * TxtFileFilter
 */
public class TxtFileFilter extends FileFilter
{
    //Accept all directories and .txt files.

    public boolean accept(File f)
    {
        boolean acceptable = false;

        if (f.isDirectory())
        {
            acceptable = true;
        }
        else
        {
            String extension = ConsoleUtils.getExtension(f);
            // The literal is the receiver, so a null extension is rejected instead of throwing.
            if ("txt".equals(extension))
            {
                acceptable = true;
            }
        }
        return acceptable;
    }

    //The description of this filter
    public String getDescription()
    {
        return "Text Files (*.txt)";
    }

}
