/*
 * Holds a serializable browse path that starts as the OEM default control-panel app folder under
 * the given root, creating that folder during construction if absent.
 */
package tellevik;

import common.OEMResources;

import java.io.File;
import java.io.Serializable;

public class TellevikPreferences implements Serializable {
	private String browsePath_;
	
    public TellevikPreferences(String rootPath) {    	
    	StringBuilder sb = new StringBuilder(rootPath);
    	sb.append(System.getProperty("file.separator"));
		sb.append(OEMResources.getString("Default_CPM_Control_Panel_App_Path"));
    	browsePath_ = sb.toString();
    	File browsePath = new File(browsePath_);
    	// A creation failure is only printed; the path is kept either way.
    	if(!browsePath.exists()) {
    		boolean success = browsePath.mkdirs();
    		if(!success) {
    			System.out.println("failed to create default control panel app folder");
    		}
    	}
    }
    
    public void setBrowsePath(String path) {
    	browsePath_ = path;
    }
    
    public String getBrowsePath() {
    	return browsePath_;
    }
}
