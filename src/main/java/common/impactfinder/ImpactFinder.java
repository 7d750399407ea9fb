/*
 * Discovers devices on the local subnet through LogonManager and publishes them as
 * DeviceDescription entries in a Swing list model. findDevices returns a new empty model at once
 * and runs fillInDevices on a background thread. When that finishes, it copies the results into
 * the model on the event dispatch thread and notifies the queued listeners. fillInDevices builds
 * one description per DeviceInfo, asks some devices over HTTP for an extra version string, skips
 * duplicate addresses, flags emulators on this host and filters by type. Every call overwrites the
 * static fields, and the background thread reads the mode flag and board IDs from them when it
 * runs.
 */
package common.impactfinder;

import common.ConsoleUtils;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.URL;
import java.util.ArrayList;

import javax.swing.DefaultListModel;
import javax.swing.ListModel;
import javax.swing.SwingUtilities;

import ixsarix.DeviceInfo;
import ixsarix.LogonManager;

/**
 * Finds all the network devices
 */
public class ImpactFinder {

	/**
	 * Most recent model handed out; replaced on every findDevices call.
	 */
	private static DefaultListModel<DeviceDescription>  model_;
	private static String[] supportedBoardIDs_;
	/**
	 * Listeners waiting for the next 'deviceListChanged' event; each is removed after being
	 * notified once, so a listener must be registered again for every search.
	 */
	private static ArrayList actionListeners_ = new ArrayList();
	/**
	 * Selects the discovery mode in the background thread: true lists all OEM-supported devices,
	 * false lists only smart cameras and checks reachability.
	 */
	private static Boolean notInstaller_ = true;

	
	/**
	 * Starts a search with no board IDs and no listener; the returned model is discarded.
	 */
	public static void main( String args[] )
	{
		findDevices();
	}
	
	/**
	 * Delegates with null board IDs and no listener, which ends in the notInstaller=false mode.
	 */
	public static ListModel findDevices(){
		return findDevices(
				null,
				null
				);
	}
	
	/**
	 * Always passes false for notInstaller, so this overload gives the smart-camera-only search
	 * with reachability checks.
	 */
	public static ListModel findDevices(
			String[] supportedBoardIDs,
			final ActionListener listener
			){
		return findDevices(supportedBoardIDs, false, listener);
	}
		
	public static ListModel findDevices(
			String[] supportedBoardIDs,
			Boolean notInstaller,
			final ActionListener listener
			){	
		// The listener is queued before the thread starts, so it is present when the results are
		// published.
		if (listener != null)
			actionListeners_.add(listener);
			
		// The caller's array reference is kept as is; updateSupportedBoardIDs stores a copy
		// instead.
		supportedBoardIDs_ =
			supportedBoardIDs;
		
		model_ = new DefaultListModel<DeviceDescription>();
		
		notInstaller_ = notInstaller;
			
		// The model is returned empty; discovery runs on a background thread and the model is
		// filled in later on the event dispatch thread
		final DefaultListModel<DeviceDescription> model = model_;
		// The thread captures the local model rather than model_, so a later call that replaces
		// model_ does not redirect these results.
		new Thread(
				new Runnable(){
					public void run(){
						// Results are gathered in a private model off the event dispatch thread,
						// because Swing list models are meant to be changed only on that thread.
						final DefaultListModel<DeviceDescription> found =
							new DefaultListModel<DeviceDescription>();
						// Fill the model with all known devices
						if (notInstaller_)
							fillInDevices(
									found,
									false, // Not just smart cameras
									true, // OEM-supported devices only
									false
									);
						else 
							fillInDevices(
									found,
									true, // Smart cameras only
									false,
									true
									);
						// Adding the devices and firing the event happen together on the event
						// dispatch thread, so listeners see the complete list.
						SwingUtilities.invokeLater(new Runnable(){
							public void run(){
						for (int n = 0; n < found.size(); n++)
							model.addElement(found.get(n));
						ActionEvent ae = new ActionEvent(this, 0, "deviceListChanged");
						for (int i =0; i < actionListeners_.size(); i++)
						{
							ActionListener al = (ActionListener) actionListeners_.get(i);
							al.actionPerformed(ae);
							// Removing shifts later listeners down one slot; decrementing i
							// re-reads the same index so none is skipped. Example: with two
							// listeners, i=0 notifies and removes the first, i goes to -1 and back
							// to 0, and the second is handled.
							actionListeners_.remove(al);
							i--;
						}
							}
						});
					}
				}
				).start();
		
		return model_;
	}

	/**
	 * Shorthand that keeps OEM-only filtering on and reachability checks off.
	 */
	static void fillInDevices(
		DefaultListModel<DeviceDescription> model,
		boolean smartCamerasOnly) {
		fillInDevices(model, smartCamerasOnly, true, false);
	}

	
	
	static void fillInDevices(
		DefaultListModel<DeviceDescription>		model,
		boolean						smartCamerasOnly,
		boolean						oemSupportedDevicesOnly,
		boolean	verifyReachableAddress
		) {
		DeviceInfo[] devInfo;
		
		boolean mProcessor =
			ConsoleUtils.getInstance(
				).isMProcessor();

		// Get all devices on our subnet
		devInfo =
			LogonManager.findDevices(
				1000,
				mProcessor
				);

		
		// Addresses of this host, used below to tell whether an emulator runs locally; any lookup
		// failure leaves the array empty, so no device matches by that test.
		String[] localAddresses;
		try{
			InetAddress server = InetAddress.getLocalHost();
			String localHost = server.getHostName();
			InetAddress[] ipAddrs = InetAddress.getAllByName(localHost);
			localAddresses = new String[ipAddrs.length];
			for (int i =0; i<ipAddrs.length; i++){
				localAddresses[i] = ipAddrs[i].getHostAddress();
			}
		}catch (Exception ex){
			localAddresses = new String[0];
		}
		
		// Compared with the text before the first dot of a device address, so it matches any
		// 127.x.x.x address.
		String loopback = new String("127");
		
		// Fill the passed in model with all retrieved devices
		for( int i=0; i<devInfo.length; i++ )
		{
			// Each DeviceInfo is copied field by field into a new description; the name is set
			// again through setName after construction.
			DeviceDescription devDesc =
				new DeviceDescription(
					devInfo[ i ].getIpAddrAndHttpPort(),
					devInfo[ i ].getName(),
					devInfo[ i ].getDescription()
					);
			
			devDesc.setName(devInfo[i].getName());
			
			devDesc.setBoardID( devInfo[i].getBoardId() );
			// Only board ID "19" queries the device for an OCR vertical-block version, which adds
			// up to three blocking HTTP requests per device on the discovery thread.
			if(devInfo[i].getBoardId().equalsIgnoreCase("19")){
				devDesc.setVerticalBlockVersion(
						httpGetOCRVerticalBlockVersion(
								devInfo[i].getIpAddrAndHttpPort()
							));
			}

			//For all object detectors the board ID is 14.
			if(devInfo[i].getBoardId().equalsIgnoreCase("14")){
				devDesc.setVerticalBlockVersion(
						httpGetObjDetectorVerticalBlockVersion(
								devInfo[i].getIpAddrAndHttpPort()
							));
			}
			devDesc.setIPMask(
				devInfo[i].getIpMask()
				);
			
			devDesc.setSerialNumber(
				devInfo[i].getSerialNumber()
				);
			
			devDesc.setOSInfo(
				devInfo[i].getOsInfo() );
	
			devDesc.setVersion(
				devInfo[i].getVersion());
			
			devDesc.setXMLData(
				devInfo[i].getXMLData());
	
			devDesc.setMulticastData(
				devInfo[i].isMulticastData());
	
			devDesc.setLicenseLevel(
				devInfo[i].getLicenseLevel());

			// A device whose address-and-port string is already in the model is skipped, before
			// any emulator test or filtering.
			boolean found = false;
			String ipString =
				devDesc.getIpAddrAndHttpPort();
			
			if (ipString != null) {
				
				int sz = model.size();
				int n;
			
				for ( n = 0; n < sz; n++ ) {
					DeviceDescription dd =
						model.get(n); 
					if ( ipString.equals(
						dd.getIpAddrAndHttpPort()
						)) {
						// Matches, skip to next
						found = true;
						break;
					}
				}

				if ( found ) {
					continue;
				}


				int index;

				String addr;

               index =
                   ipString.indexOf(
                       ".");
               
               if (index > 0) {
                   addr =
                       ipString.substring(
                           0,
                           index
                           );
                   
                   if (loopback.equals(
                       addr
                       ) && devDesc.isEmulator()) {
                       // Address matches localhost
                       devDesc.setLocalEmulator(
                           true
                           );
                   }
               }

               // Otherwise an emulator counts as local only when its whole address string equals
               // one of this host's addresses; a string with a port appended does not equal any of
               // them.
               if (!devDesc.isLocalEmulator()){
            	   for (int j=0;j<localAddresses.length; j++){
                       if (ipString.equals(
                           localAddresses[j]
                           ) && devDesc.isEmulator()) {
                           // See if the address actually matches the address
                           // of the local host
                           devDesc.setLocalEmulator(
                               true
                               );
                           break;
                       }
            	   }
               }
           }
           
           // The two filters are combined with AND, and a false flag turns its test off. Example:
           // smartCamerasOnly=true with oemSupportedDevicesOnly=false admits any smart camera,
           // whether or not it is OEM-supported.
           if (
               (!smartCamerasOnly || devDesc.isSmartCamera())
               &&
               (!oemSupportedDevicesOnly || devDesc.isSupportedByOEM())
               ) {
               // Support status is judged against the static board ID list, which
               // updateSupportedBoardIDs may change between searches.
               devDesc.updateSupportedStatus(
                   supportedBoardIDs_
                   );
     		  if(verifyReachableAddress
    	               && !devDesc.getName().endsWith("Device with Recovery SW")){
    			   devDesc.updateReachableAddressStatus(
     					 ipString);
     			   }
    		   model.addElement(
                       devDesc
                       );
             }

           }
	}
	
	 /**
	  * Builds an OCR vertical-block version from three getData requests (major, minor, build
	  * number). Each request reads the first reply line containing "<val>" and strips the tags.
	  * Example: replies 3, 2 and 15 give "3.2.15".
	  */
	 public static String httpGetOCRVerticalBlockVersion(
				String ipAddressAndPort
				){
			String version="";
			
			StringBuilder baseUrlString=
					new StringBuilder(
							"http://"
						);
			
			baseUrlString.append(
				ipAddressAndPort
				);
			
			baseUrlString.append(
				"/"
				);
			
			String command=
				"getData/FileManager.Run%20On%20Load.VERSION%20Major:value";
			
			String urlString=
				(baseUrlString.toString())+
				(command);
					
			HttpURLConnection connection=
				null;
			InputStream inStream=
				null;
			InputStreamReader inStreamReader=
				null;
			BufferedReader reader=
				null;
			String commandReply=
				null;
					
			/** Used to get response code */
			int code=
				0;
			try{
				    
			    URL url= 
			    	new URL(
			    		urlString
			    		);
				
				connection= 
						(HttpURLConnection)url.openConnection();
				
				// Both timeouts are in milliseconds, so each of the three requests can block for
				// about 2 s to connect plus 2 s per read.
				connection.setConnectTimeout(
					2000
					);

				connection.setReadTimeout(
						2000
						);
				
				connection.setUseCaches(
					false
					);
		
				// Will trigger a connect.
				connection.connect();
				
				code=
					connection.getResponseCode();
							
				switch(
					code
					){
				
				// Any status other than 200 falls to default and adds nothing to the version.
				case HttpURLConnection.HTTP_OK:
					
					inStream=
							connection.getInputStream();
							
					inStreamReader=
						new InputStreamReader(
							inStream, 
							"UTF-8"
							);
					
					reader=
						new BufferedReader(
							inStreamReader
							);
					
					//Read first line
					commandReply=
						reader.readLine();
					
					while(
						(commandReply != null) &&
						(commandReply.contains(
							"<val>"
							) == false)
						){

						//Read lines until one contains a <val> or the
						//stream ends.
						commandReply=
							reader.readLine();
					}
					
					// If the stream ended without a <val> line, commandReply is null here and trim
					// throws, which the catch below absorbs.
					commandReply=
							(commandReply.trim()).replaceAll("<val>","" );
					
					commandReply=
							(commandReply.trim()).replaceAll("</val>","" );

					// The major part is appended with no separator; the minor and build parts
					// below each add a leading dot.
					version =
						version+
							commandReply;
					
					break;
					
				default:
					break;
				}
								   
			}catch(Exception e){
				//Continue with the minor version
			}finally{
				// Resources are closed innermost first, each in its own try so that one failure
				// does not stop the rest; disconnect then releases the connection.
				if(reader != null){
					try{
						reader.close();
					}catch(Exception e){
						//Nothing to do
					}
				}
				if(inStreamReader != null){
					try{
						inStreamReader.close();
					
					}catch(Exception e){
						//Nothing to do
					}
				}
				
				if(inStream != null){
					try{
						inStream.close();
					
					}catch(Exception e){
					//Nothing to do
					}
				}
				
				if(connection != null){
					
					connection.disconnect();
				}
				
			}//Close try block	

			
			// The same request pattern repeats for the minor part; the locals are reset so the
			// next finally block does not close the previous streams again.
			command=
				"getData/FileManager.Run%20On%20Load.VERSION%20Minor:value";
			
			urlString=
				(baseUrlString.toString())+
				(command);
					
		     connection=
				null;
			 inStream=
				null;
			 inStreamReader=
				null;
			 reader=
				null;
			
			try{
				    
			    URL url= 
			    	new URL(
			    		urlString
			    		);
				
				connection= 
						(HttpURLConnection)url.openConnection();
				
				connection.setConnectTimeout(
					2000
					);

				connection.setReadTimeout(
						2000
						);
				
				connection.setUseCaches(
					false
					);
		
				// Will trigger a connect.
				connection.connect();
				
				code=
					connection.getResponseCode();
							
				switch(
					code
					){
				
				case HttpURLConnection.HTTP_OK:
					
					inStream=
							connection.getInputStream();
							
					inStreamReader=
						new InputStreamReader(
							inStream, 
							"UTF-8"
							);
					
					reader=
						new BufferedReader(
							inStreamReader
							);
					
					//Read first line
					commandReply=
						reader.readLine();
					
					while(
						(commandReply != null) &&
						(commandReply.contains(
							"<val>"
							) == false)
						){

						//Read lines until one contains a <val> or the
						//stream ends.
						commandReply=
							reader.readLine();
					}
					
					commandReply=
							(commandReply.trim()).replaceAll("<val>","" );
					
					commandReply=
							(commandReply.trim()).replaceAll("</val>","" );

					version =
						 version+(".")+
							commandReply;
					
					break;
					
				default:
					break;
				}
								   
			}catch(Exception e){
				//Continue with the build number
			}finally{
				if(reader != null){
					try{
						reader.close();
					}catch(Exception e){
						//Nothing to do
					}
				}
				if(inStreamReader != null){
					try{
						inStreamReader.close();
					
					}catch(Exception e){
						//Nothing to do
					}
				}
				
				if(inStream != null){
					try{
						inStream.close();
					
					}catch(Exception e){
					//Nothing to do
					}
				}
				
				if(connection != null){
					
					connection.disconnect();
				}
				
			}//Close try block	

			command=
					"getData/FileManager.Run%20On%20Load.BUILD%20%20number:value";
				
				urlString=
					(baseUrlString.toString())+
					(command);
						
			     connection=
					null;
				 inStream=
					null;
				 inStreamReader=
					null;
				 reader=
					null;
				
				try{
					    
				    URL url= 
				    	new URL(
				    		urlString
				    		);
					
					connection= 
							(HttpURLConnection)url.openConnection();
					
					connection.setConnectTimeout(
						2000
						);

					connection.setReadTimeout(
							2000
							);
					
					connection.setUseCaches(
						false
						);
			
					// Will trigger a connect.
					connection.connect();
					
					code=
						connection.getResponseCode();
								
					switch(
						code
						){
					
					case HttpURLConnection.HTTP_OK:
						
						inStream=
								connection.getInputStream();
								
						inStreamReader=
							new InputStreamReader(
								inStream, 
								"UTF-8"
								);
						
						reader=
							new BufferedReader(
								inStreamReader
								);
						
						//Read first line
						commandReply=
							reader.readLine();
						
						while(
							(commandReply != null) &&
							(commandReply.contains(
								"<val>"
								) == false)
							){

							//Read lines until one contains a <val> or the
							//stream ends.
							commandReply=
								reader.readLine();
						}
						
						commandReply=
								(commandReply.trim()).replaceAll("<val>","" );
						
						commandReply=
								(commandReply.trim()).replaceAll("</val>","" );

						version =
							 version+(".")+
								commandReply;
						
						break;
						
					default:
						break;
					}
									   
				}catch(Exception e){


					//Return what has been collected so far
					return version;
				}finally{
					if(reader != null){
						try{
							reader.close();
						}catch(Exception e){
							//Nothing to do
						}
					}
					if(inStreamReader != null){
						try{
							inStreamReader.close();
						
						}catch(Exception e){
							//Nothing to do
						}
					}
					
					if(inStream != null){
						try{
							inStream.close();
						
						}catch(Exception e){
						//Nothing to do
						}
					}
					
					if(connection != null){
						
						connection.disconnect();
					}
					
				}//Close try block	
				
				// Reached when the build request completes or returns a status other than 200; on
				// an exception the catch returns the same value after finally has run.
				return version;
			
	}

	/**
	 * Reads the object detector version with a single getData request, taking the value from the
	 * first reply line containing "String portname".
	 */
	public static String httpGetObjDetectorVerticalBlockVersion(
			String ipAddressAndPort
			){
		String version="";
		
		StringBuilder baseUrlString=
				new StringBuilder(
						"http://"
					);
		
		baseUrlString.append(
			ipAddressAndPort
			);
		
		baseUrlString.append(
			"/"
			);
		
		String command=
				"getData/Main.Misc.version:value";
		
		String urlString=
			(baseUrlString.toString())+
			(command);
				
		HttpURLConnection connection=
			null;
		InputStream inStream=
			null;
		InputStreamReader inStreamReader=
			null;
		BufferedReader reader=
			null;
		String commandReply=
			null;
				
		/** Used to get response code */
		int code=
			0;
		try{
			    
		    URL url= 
		    	new URL(
		    		urlString
		    		);
			
			connection= 
					(HttpURLConnection)url.openConnection();
			
			connection.setConnectTimeout(
				2000
				);

			connection.setReadTimeout(
					2000
					);
			
			connection.setUseCaches(
				false
				);
	
			// Will trigger a connect.
			connection.connect();
			
			code=
				connection.getResponseCode();
						
			switch(
				code
				){
			
			case HttpURLConnection.HTTP_OK:
				
				inStream=
						connection.getInputStream();
						
				inStreamReader=
					new InputStreamReader(
						inStream, 
						"UTF-8"
						);
				
				reader=
					new BufferedReader(
						inStreamReader
						);
				
				//Read first line
				commandReply=
					reader.readLine();
				
				while(
					(commandReply != null) &&
					(commandReply.contains(
							"String portname"
							) == false)
					){

					//Read lines until one contains "String portname" or the
					//stream ends.
					commandReply=
						reader.readLine();
				}
				
				//Text similar to 
				//<String portname="serialPort">COM1</String>
				//Need to extract value
				commandReply=
						commandReply.
							substring(commandReply.indexOf(">")+1);
				// Example: a line <String portname="v">2.0.7</String> becomes "2.0.7</String>"
				// after the first '>', then "2.0.7" when cut at the next '<'. If no line matches,
				// or no '<' follows, an exception is thrown and the catch returns the empty
				// version.
				commandReply=
						(commandReply.trim());

				commandReply=
						commandReply.substring(
							0,
							commandReply.indexOf("<"));

				version =
					commandReply;
				
				break;
				
			default:
				break;
			}
							   
		}catch(Exception e){


			//Return empty value
			return version;
		}finally{
			if(reader != null){
				try{
					reader.close();
				}catch(Exception e){
					//Nothing to do
				}
			}
			if(inStreamReader != null){
				try{
					inStreamReader.close();
				
				}catch(Exception e){
					//Nothing to do
				}
			}
			
			if(inStream != null){
				try{
					inStream.close();
				
				}catch(Exception e){
				//Nothing to do
				}
			}
			
			if(connection != null){
				
				connection.disconnect();
			}
		}//Close try block
		
		
		return version;
		
	}
	
	/** Updates the list of supported boards. */
	public static void updateSupportedBoardIDs(
		String[]	boardIDs
		) {
		// A null list is ignored and the previous IDs stay; otherwise the array is copied, so
		// later changes by the caller do not affect the stored list.
		if ( null != boardIDs ) {
			supportedBoardIDs_ =
				new String[boardIDs.length];
			System.arraycopy(
				boardIDs,
				0,
				supportedBoardIDs_,
				0,
				boardIDs.length
				);
		}
	}
	  

}

// end ImpactFinder
