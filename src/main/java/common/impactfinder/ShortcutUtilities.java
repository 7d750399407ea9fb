/*
 * Scans folders next to the working directory for Windows .lnk shortcuts and turns each one into a
 * DeviceDescription marked as a shortcut. findEmulatorShortcuts runs the scan once: the Emulator
 * folder always, and the Device folder only for one HASP system ID. It then caches the array in a
 * static field for later calls. findShortcuts loads each link through JShortcut and reads the
 * device name from settings.xml or DevInfo.xml. It reads the address and port from
 * NetworkInterface.txt in the link's working directory.
 */
package common.impactfinder;

import common.ConsoleUtils;

import java.io.File;
import java.io.FileReader;
import java.io.FilenameFilter;
import java.io.IOException;
import java.util.Vector;

/**
 * Utility class to get the list of emulator and device shortcuts on the system
 *
 */
public class ShortcutUtilities {

	/**
	 * Matched with a case-sensitive suffix test, so "X.LNK" is not accepted.
	 */
	private static String shortcutExtension_ =
			".lnk";
		
		/**
		 * One shared filter instance; it holds no state.
		 */
		private static WindowsShortcutFilter_ shortcutFilter_ =
			new WindowsShortcutFilter_();
		
		private static DeviceDescription shortcuts_[] =
			null;
		
		static class WindowsShortcutFilter_ implements FilenameFilter {
		    public boolean accept(
		    	File		dir,
		    	String		name
		    	) {
		    	if (name == null) {
		    	    return false;
		    	}
		    	else if (name.endsWith(shortcutExtension_)) {
		    	    return true;
		    	}
		    	
		    	return false;
		    }
		}

	public ShortcutUtilities() {
		super();
	}
	
	/** Populate shortcuts_ from list of shortcuts on system (only called once per execution, cached thereafter) 
	 * @return shortcuts_ - an array of DeviceDescription objects representing the emulator (and, on HASP
	 * system ID 21, device) shortcuts found on system
	 */
	public static DeviceDescription[] findEmulatorShortcuts() {
		// Nothing in this class resets the cache, so shortcuts created after the first call are
		// not seen; an empty result is cached as well, since the array is then non-null.
		if (shortcuts_ == null) {
			Vector<DeviceDescription> shortcuts =
				new Vector<DeviceDescription>();

			// Findout the emulator shortcuts(s)
			findShortcuts(shortcuts, "Emulator", 0);
			
			// Findout the device shortcut(s) only on HASP system ID 21
			int id =
				ConsoleUtils.getInstance(
					).getHaspSystemID();

			if ( id == 21 ) {
				// The type argument is stored through setIsShortcut: 0 for Emulator shortcuts, 1
				// for Device shortcuts.
				findShortcuts(shortcuts, "Device", 1);
			}
			
			// Sizing the array first lets toArray fill it in place.
			shortcuts_ = new DeviceDescription[shortcuts.size()];
			shortcuts_ = (DeviceDescription[])(shortcuts.toArray(shortcuts_));
		}
		return shortcuts_;
	}
	
	/*
	 * @param shortcuts - a list of shortcuts that is added to if new shortcuts are found 
	 * @param dirName - the name of the Emulator/Device directory to search, next to the current directory
	 * @param type - Emulator or Device
	 * @return false if an error was encountered
	 */
	private static boolean findShortcuts(Vector<DeviceDescription> shortcuts, String dirName, int type) {
		boolean success =
			true;
	   
	       // Starting values for the address and port, replaced by entries read from
	       // NetworkInterface.txt.
	       String ipAddr =
	               new String("127.0.0.1");
	       String httpPort =
	               new String("10010");
	       
		String fileSep = File.separator;
		StringBuffer sb =
			new StringBuffer(
				System.getProperty(
						"user.dir"
						)
				);
		String userDir =
			sb.toString();
		
		// Example: user.dir "C:\apps\tool" keeps "C:\apps\" and appends dirName, giving
		// "C:\apps\Emulator". With no separator, lastIndexOf gives -1, everything is deleted and
		// only dirName remains.
		int len =
			sb.length();
		int separator =
			sb.lastIndexOf(
				fileSep
				);

		sb.delete(
			separator + 1,
			len
			);
		sb.append(
			dirName
			);
		String path =
			sb.toString();
	
		File emuDir =
			new File(
				path
				);
		if (emuDir.isDirectory()) {
			try {
				File[] emuFiles =
					emuDir.listFiles(
						shortcutFilter_
						);
				
				for (int i = 0; i < emuFiles.length; i++) {
					sb =
						new StringBuffer(
							emuFiles[i].getName()
							);
					
					len =
						sb.length();
					
					// Strips the extension, so "Cam1.lnk" becomes "Cam1"; the filter guarantees a
					// dot, so sep is never -1.
					int sep =
						sb.lastIndexOf(
							"."
							);
					
					sb.delete(
						sep,
						len
						);
					String name =
						sb.toString();
	
					JShortcut link =
						new JShortcut(
							userDir,
							path,
							name
					    );
	
					link.load();
	
					String execPath =
						link.getPath();
					
					String deviceName = null;
					DeviceDescription desc = new DeviceDescription();
					desc.setExecutablePath(
						execPath
						);
					desc.setShortcutFolder(
						link.getFolder()
						);
					
					String workingDir =
						link.getWorkingDirectory();
					desc.setWorkingDir(
						workingDir
						);
					
					// try to open up settings.xml file to check actual name of device
					StringBuffer sbwd = new StringBuffer(workingDir);
					sbwd.append("/cf/settings.xml");
					String devInfoLoc = sbwd.toString();
					File infoFile = new File(devInfoLoc);
					
					// DevInfo.xml is tried only when settings.xml is absent.
					if (!infoFile.exists()) {
						sbwd = new StringBuffer(workingDir);
						sbwd.append("/cf/DevInfo.xml");
						devInfoLoc = sbwd.toString();
						infoFile = new File(devInfoLoc);
					}
					
					if (infoFile.exists()) {
						try {
							FileReader fr =
								new FileReader(infoFile);
						    
							char[] buf = new char[1024]; // Only the first 1KB is read
						    
							fr.read(buf, 0, buf.length);
							fr.close();
			
							String devXMLinfo =
								new String(buf);
							String sub;
							// Example: text containing name="Cam A"> gives "\"Cam A\"" after the
							// five characters of "name=" are skipped, then Cam A once the quotes
							// are removed. Without a following '>', deviceName stays null.
							int nameIndex =
								devXMLinfo.indexOf("name=");
							int index;
							if (nameIndex != -1) {
								sub = devXMLinfo.substring(nameIndex);
								sub = sub.substring(5);
								index = sub.indexOf(">");
								
								if (index != -1) {
									deviceName = sub.substring(0, index);
									deviceName = removeAnyQuotes(deviceName);
								}
							} 							
						}
						catch (IOException e) {
						}
					}
					
					sbwd = new StringBuffer(workingDir);
					sbwd.append("/NetworkInterface.txt");
			      String nwInfLoc =
			          sbwd.toString();
			      
			      File nwInfoFile =
			              new File(nwInfLoc);
			          
			      // The description is filled in and added only inside this block, so a shortcut
			      // whose working directory lacks NetworkInterface.txt does not appear in the
			      // result.
			      if (nwInfoFile.exists()) {
				      try {
					      FileReader fr =
					          new FileReader(nwInfoFile);
						    
					      char[] buf = new char[1024]; // Only the first 1KB is read
						    
					      int count = fr.read(buf, 0, buf.length);
					      fr.close();
					    
					      String nwInfo =
					          new String(buf, 0, Math.max(count, 0));
					      
					      // The file is split on CRLF: the first line is the address and the third
					      // is the HTTP port, while the second is not used.
					      String[] entries = nwInfo.split("\r\n");
					      
					      if (entries.length > 0)
					          ipAddr =
					              entries[0];
					      if (entries.length > 2)
					          httpPort =
					              entries[2];
				      }
				      catch (IOException e) {
				      }
			      
			      	desc.setExecutableArgs(
		        		link.getArguments()
		        			);
						desc.setIsShortcut(
							true, type
							);
			      	desc.setShortcutIPAddr(
			      		ipAddr
			      			);
			      	desc.setHttpPort(
			      		httpPort
			      			);
					desc.setName(
						deviceName
						);
					// Falls back to the file name without its extension when no name was found in
					// the XML.
					String shortcutName =
						(deviceName != null)
						? deviceName : name;
					desc.setShortcutName(
						shortcutName
						);
					shortcuts.add(
						desc
						);
				}
			}
			} catch (Throwable ex) {
				// Any error, even from a single shortcut, ends the scan of this folder; shortcuts
				// added before it stay in the list, and false is returned.
				System.out.println(ex.toString());
				success =
					false;
			}
		}
	    
		return success;
	}
	static String parseArg(String lookin, String prefix) {
	    String returnString = null;
	    int index = lookin.indexOf(prefix);
	    
	    if (index != -1) {
	        String sub = lookin.substring(index);
	        sub = sub.substring(prefix.length());
	        index = sub.indexOf(" ");
	            
	        if (index != -1)
	            returnString = sub.substring(0, index);
	        else
	            returnString = sub;
	            
	        returnString = removeAnyQuotes(returnString);
	    }
	    return returnString;
	}
	 private static String removeAnyQuotes(String strWithQuotes) {
			int index = 0;
			String returnString = strWithQuotes;
		
	    	// Character 34 is the double quote. The result is the text between the first and
	    	// second quotes, or everything after a lone quote, or the input unchanged when it has
	    	// no quote.
	    	index = returnString.indexOf( 34 );
	    	if (index != -1) {
	    				returnString = returnString.substring(index + 1);
	    				index = returnString.indexOf( 34 );
	    			if (index != -1)
	    				returnString = returnString.substring(0, index);
	    	}
			return returnString;
	  }
	 

}
