package velrino;

import common.TxtFileFilter;

import javax.swing.filechooser.FileFilter;

/**
 * An edit control for loading text files.
 * @see velrino.OpenFileEditor
 *
 */

public class OpenTextFileEditor extends OpenFileEditor
{

    /**
     * Constructor.  Initializes the filter and title
     */
    public OpenTextFileEditor() {
        // Passes the key "saveDataPath" to the base editor; the file chooser's starting directory
        // is looked up under that name.
        super ("saveDataPath");
        super.setFilters(new FileFilter[]{new TxtFileFilter()});
        super.setTitle(Localizer.getString("Enter_Log_File_Name"));
        // Keeps the full path so the chosen log file resolves regardless of working directory.
        super.setUseAbsolutePath(true);
    }  // End Constructor

  }
