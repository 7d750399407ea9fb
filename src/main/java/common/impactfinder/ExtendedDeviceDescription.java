package common.impactfinder;

import common.ConsoleUtils;

import java.text.NumberFormat;
import java.util.Locale;

/**
 * Adds serial, mask, model and version details to a DeviceDescription, plus a flag telling whether
 * the device's DeployTool Load Module has been loaded.
 */
public class ExtendedDeviceDescription extends DeviceDescription {

	private String serialNumber;
	private String boardId;
	private String ipMask;
	private String reportedIp;
	private String osInfo;

	private String version;
	
	private boolean loadModuleLoaded =
		false;

	/** Returns an HTML representation of the device details.
	 *
	 * @return longer concatenated version of the string representation of the object
	 */
	public String toExtraString() {

		// The HTML wrapper lets Swing render the details as markup, one outputHelper entry per
		// field.
		StringBuffer out =
			new StringBuffer();
		
		String smartCameraLoaderVersion =
			null;

		out.append(
			"<html><body>"
			);

		outputHelper(
			out,
			null,
			getComment()
			);
		
		outputHelper(
			out,
			Localizer.getString(
				"Serial"
				),
			serialNumber
			);

		outputHelper(
			out,
			Localizer.getString(
				"Mask"
				),
			ipMask
			);

		outputHelper(
			out,
			Localizer.getString(
				"Model"
				),
			boardId
			);

		outputHelper(
			out,
			Localizer.getString(
				"SW_Version"
				),
			version
			);
		
		// The vertical block version is only listed when VerticalBlockDevice accepts the board id
		// held in the base class field boardId_.
		if( VerticalBlockDevice(
			boardId_ )){
	
			outputHelper(
				out,
				"VB Version",
				verticalBlockVersion_
				);
		}
		

		// The loader version is listed only when it is neither empty nor "N/A"; a null value here
		// would throw on equals.
		smartCameraLoaderVersion=
				getSmartCameraLoaderVersion();

		if( (smartCameraLoaderVersion.equals(
				""
				)== false) &&
				(smartCameraLoaderVersion.equals(
					"N/A"
					)== false) ){

				outputHelper(
					out,
					"Loader Version",
					smartCameraLoaderVersion
					);
				
		}

		out.append(
			"</body></html>"
			);

		return out.toString();
	}

	/** Returns the board ID.
	 *
	 * @return board ID
	 */
	public String getBoardId() {
		return this.boardId;
	}

	/** Returns the IP mask number.
	 *
	 * @return IP mask number
	 */
	public String getIpMask() {
		return this.ipMask;
	}

	/** Returns the reported IP adress.
	 *
	 * @return reported IP adress
	 */
	public String getReportedIp() {
		return this.reportedIp;
	}

	/** Returns the serial number.
	 *
	 * @return serial number
	 */
	public String getSerialNumber() {
		return this.serialNumber;
	}

	/** Sets the board ID.
	 *
	 * @param string board ID
	 */
	public void setBoardId(
		String string
		) {
		// Grouping is turned off so a value like 12345 comes out as "12345", not "12,345" in the
		// default locale.
		NumberFormat numberFormatter =
			NumberFormat.getNumberInstance(
				Locale.getDefault()
				);
		numberFormatter.setGroupingUsed(
			false);
		
		Number val =
			ConsoleUtils.getInstance(
				).getNumberFromText(
					string,
					true
					);
		
		// Text that parses to no number leaves the earlier board id unchanged; a value such as
		// "7.9" is truncated to 7 by intValue.
		if( val != null ) {
			boardId =
				numberFormatter.format(
					val.intValue()
					);
		}
	}

	/** Sets the IP mask number.
	 *
	 * @param string IP mask number
	 */
	public void setIpMask(
		String string
		) {
		this.ipMask = string;
	}

	/** Sets the reported IP address.
	 *
	 * @param string reported IP address
	 */
	public void setReportedIp(
		String string
		) {
		this.reportedIp = string;
	}

	/** Sets the serial number.
	 *
	 * @param string serial number
	 */
	public void setSerialNumber(
		String string
		) {
		NumberFormat numberFormatter =
			NumberFormat.getNumberInstance(
				Locale.getDefault()
				);
		
		numberFormatter.setGroupingUsed(
			false);

		Number val =
			ConsoleUtils.getInstance(
				).getNumberFromText(
					string,
					true
					);
		
		// Same rule as setBoardId: unparsable text keeps the old serial number, and fractions are
		// dropped by intValue.
		if( val != null ) {
			serialNumber =
				numberFormatter.format(
					val.intValue());
		}
	}

	/** Returns the OS info.
	 *
	 * @return OS info
	 */
	public String getOsInfo() {
		return osInfo;
	}

	/** Sets the OS info.
	 *
	 * @param string OS info
	 */
	public void setOsInfo(
		String string
		) {
		osInfo = string;
	}
	
	public String getVersion() {
		return version;
	}
	
	public void setVersion(
		String string
		) {
		version = string;
	}
	

	/** Returns a string representation of the object.
	 *
	 * @return concatenated version of the string representation of the object
	 */
	public String toString() {

		return super.toString();
	}


	/**
	 * Returns true only for the same IP address and port, when this entry has the load module
	 * loaded and the other entry does not, so a loaded entry never replaces another loaded one.
	 */
	public boolean isReplaceableFor(
		DeviceDescription	dd
		) {
		// Check the IP address matches
		if ( !this.getIpAddrAndHttpPort().equals(dd.getIpAddrAndHttpPort()) ) {
			return false;
		}
		
		// Extended device descriptions can replace basic ones with the same
		// IP address if the DeployTool Load Module has been loaded
		if ( dd instanceof ExtendedDeviceDescription ) {
			ExtendedDeviceDescription edd = (ExtendedDeviceDescription)dd;
			return loadModuleLoaded && !edd.loadModuleLoaded;
		} else {
			return loadModuleLoaded;
		}
	  }

	
	/**
	 * Any call to setName marks the load module as loaded, and this changes what isReplaceableFor
	 * returns.
	 */
	public void setName(String name)
	{
		super.setName(name);
		//Calling setName means the correspond device's DeployTool Load Module
		//has been loaded
		loadModuleLoaded = true; 
	}
}
