package common;

import javax.swing.JFrame;

/**
 * Use this to store static info. This class is not persisted
 * with the structure and it cannot be serialized.
 * 
 */
public class StaticInfo
{
    //singleton instance member
    static StaticInfo instance_;

    //the main application frame
    static JFrame applicationFrame_;

    //code base path
    static String codebasePath_;

    //current loading file state
    static boolean loadingFile_;//file used for load or save state
    /**
     * This is set while loading so that readers can branch on the file version; it starts at 0.
     */
    static int loadingFileVersion_;
    /**
     * The build version string isn't reset by the constructor and is null until set.
     */
    static String loadingFileBuildVersionString_;
    //whether links are updated automatically
	static boolean autoUpdateLinks_;

	//private to prevent instantiation; resets the shared state
    private StaticInfo()
    {
        // The constructor resets the shared static fields, but it runs only once, when get() first
        // creates the instance.
        applicationFrame_ = null;
        codebasePath_ = null;
        loadingFile_ = false;
        loadingFileVersion_ = 0;
    }

    /**
     * Gets the instance.
     *
     * @return StaticInfo.
     */
    public static StaticInfo get()
    {
        // This lazy creation isn't synchronized, so the first call should come from a single
        // thread.
        if (instance_ == null)
        {
            instance_ = new StaticInfo();
        }

        return instance_;
    }

    /**
     * Gets the application frame.
     *
     * @return JFrame.
     */
    public JFrame getApplicationFrame()
    {
        return applicationFrame_;
    }

    /**
     * Sets the application frame.
     *
     * @param frame the application frame.
     * 
     * should only be called once.
     */
    public void setApplicationFrame(JFrame frame)
    {
        applicationFrame_ = frame;
    }

    /**
     * Gets the code base path.
     *
     * @return java.lang.String.
     */
    public String getCodeBasePath()
    {
        return codebasePath_;
    }

    /**
     * Sets the CodeBase path.
     *
     * @param path the application path.
     * 
     * should only be called once.
     */
    public void setCodeBasePath(String path)
    {
    	codebasePath_ = path;
    }

    /**
     * Checks to see if loading file.
     * @return boolean.
     */
    public boolean isLoadingFile()
    {
        return loadingFile_;
    }

    /**
     * Sets the loading file flag.
     * @param loading whether a file is being loaded.
     */
    public void setLoadingFile(boolean loading)
    {
        loadingFile_ = loading;
    }

    /**
     * Gets the loading file version.
     *
     * @return int.
     */
    public int getLoadingFileVersion()
    {
        return loadingFileVersion_;
    }

    /**
     * Sets the loading file version.
     *
     * @param version the loading file version.
     */
    public void setLoadingFileVersion(int version)
    {
        loadingFileVersion_ = version;
    }
    
    public String getLoadingFileBuildVersionString()
    {
    	return loadingFileBuildVersionString_;
    }
    
    public void setLoadingFileBuildVersionString(String version)
    {
    	loadingFileBuildVersionString_ = version;
    }
    
	public boolean getAutoUpdateLinks() {
		// This is false until it is set.
		return autoUpdateLinks_;
	}

	public void setAutoUpdateLinks(boolean update) {
		autoUpdateLinks_ = update;
	}
	
}
