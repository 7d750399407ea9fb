package common;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * File filter for pdb files.
 * 
 */
public class PdbFileFilter extends FileFilter implements FileFilterListener
{
	/**
	 * Tests each file to see if it is a pdb file.
	 *
	 * @param f the file to test.
	 *
	 * @return boolean, file is a directory or a pdb file.
	 */
	public synchronized boolean accept(final File f)
	{
		boolean acceptable = false;

		//if it is a directory make it acceptable
		if (f.isDirectory())
		{
		    // Directories are accepted so the file chooser can still navigate into folders.
		    acceptable = true;
		}
		else
		{
		    //Check if the file is of given type, if so indicate it as valid
		    String fileExt = ConsoleUtils.getExtension(f);

		    // The match is exact and case sensitive, so a ".PDB" extension is rejected unless
		    // getExtension changes the case.
		    if (fileExt != null && fileExt.equals("pdb"))
		    {
		        acceptable = true;
		    }
		}
		return acceptable;
	}

	/**
	 * Returns the description of the file.
	 *
	 * @return java.lang.String that says what type of file it is.
	 */
	public String getDescription()
	{
	    return Localizer.getString("PDB_File_Description");
	}

    /**
     * @see FileFilterListener#getFileFilter()
     */
    public FileFilter getFileFilter(){ return this; }
    
    /**
     * @see FileFilterListener#setFileFilter(FileFilter)
     */
    public void setFileFilter(FileFilter filter){}
    
    /**
     * @see FileFilterListener#getFileExtension()
     */
    public String getFileExtension(){ return "pdb"; }
}
