package ixsarix;

/**
 * VisionDeviceInfo
 * The vdm.VisionDeviceInfo is a struct <p>
 * 
 * The struct contains the following fields:<p>
 *		String fpgaVersion; <br>
 *		String kernelVersion; <br>
 *		String poloVersion; <br>
 *		String visionDeviceManagerVersion; <br>
 *		String httpServerVersion; <br>
 *		String modelNumber; <br>
 *		String mainBoardVersion; <br>
 *		String serialNumber; <br>
 *		String cameraDriverVersion; <br>
 *		String ioDriverVersion <br>
 *		String fieldbusDriverVersion <br>
 *		String rtosVersion <br>
 *		int installedRAM <br>
 *		int installedFlash <br>
 * 		int impactLicenseLevel <br>
 *		int allowedTotalToolWeight <br>
 */

public class VisionDeviceInfo
{
	/**
	 * Constructor.
	 * All parameters must be entered.  
	 * @param fpgaVersion the fpga version
	 * @param kernelVersion the kernel version
	 * @param poloVersion
	 * @param visionDeviceManagerVersion
	 * @param httpServerVersion
	 * @param modelNumber
	 * @param mainBoardVersion
	 * @param serialNumber
	 * @param cameraDriverVersion
	 * @param ioDriverVersion
	 * @param fieldbusDriverVersion
	 * @param rtosVersion
	 * @param installedRAM
	 * @param installedFlash
	 * @param licenseLevel
	 * @param allowedTotalToolWeight
	 */

	public VisionDeviceInfo( String fpgaVersion,
                      String kernelVersion,
                      String poloVersion,
                      String visionDeviceManagerVersion,
                      String httpServerVersion,
                      String modelNumber,
                      String mainBoardVersion,
                      String serialNumber,
                      String cameraDriverVersion,
                      String ioDriverVersion,
                      String fieldbusDriverVersion,
                      String rtosVersion,
                      int installedRAM,
                      int installedFlash,
                      int licenseLevel,
					  int allowedTotalToolWeight)
	{ 
  
		// Every getter and setter reads or writes this one wire struct, so there is no separate
		// state to keep in sync.
		wt_ = new vdm.VisionDeviceInfo(fpgaVersion,
		                               kernelVersion,
		                               poloVersion,
		                               visionDeviceManagerVersion,
		                               httpServerVersion,  
		                               modelNumber,
		                               mainBoardVersion,
		                               serialNumber,
		                               cameraDriverVersion,
		                               ioDriverVersion,
		                               fieldbusDriverVersion,
		                               rtosVersion,
		                               installedRAM,
		                               installedFlash,
		                               licenseLevel,
					                   allowedTotalToolWeight);
	}
	
	/**
	 * Construct a VisionDeviceInfo object given a vdm.VisionDeviceInfo
	 * @param wt vdm.VisionDeviceInfo
	 */
	public VisionDeviceInfo(vdm.VisionDeviceInfo wt)
	{
		// Builds a new struct from the source's fields. The strings are shared (they are
		// immutable), and later setters do not change the source struct.
		wt_ = new vdm.VisionDeviceInfo( wt.fpgaVersion,
		                                wt.kernelVersion,
		                                wt.poloVersion,
		                                wt.visionDeviceManagerVersion,
		                                wt.httpServerVersion,  
		                                wt.modelNumber,
		                                wt.mainBoardVersion,
		                                wt.serialNumber,
		                                wt.cameraDriverVersion,
		                                wt.ioDriverVersion,
		                                wt.fieldbusDriverVersion,
		                                wt.rtosVersion,
		                                wt.installedRAM,
		                                wt.installedFlash,
		                                wt.impactLicenseLevel,
					                    wt.allowedTotalToolWeight);  
	}
	
	/**
	 * Returns the live struct rather than a copy, so changes made through it show in this object's
	 * getters, and the reverse.
	 */
	public vdm.VisionDeviceInfo getWireType()
	{
		return wt_;
	}
	
	/**
	 * get the FPGA version
	 * @return the fpgaVersion
	 */
	public String getFPGAVersion()
	{
		return wt_.fpgaVersion;
	}
	/**
	 * set the FPGA version number
	 * @param fpgaVersion FPGA version number
	 */
	public void setFPGAVersion(String fpgaVersion)
	{
		wt_.fpgaVersion = fpgaVersion;
	}
	
	/**
	 * get the Kernel version number
	 * @return the Kernel version number
	 */
	public String getkernelVersion()
	{
		return wt_.kernelVersion;
	}
	/**
	 * set the Kernel version number
	 * @param kernelVersion Kernel version number
	 */
	public void setKernelVersion(String kernelVersion)
	{
		wt_.kernelVersion = kernelVersion;
	}  

	/**
	 * get the Polo version number
	 * @return the poloVersion
	 */
	public String getPoloVersion()
	{
		return wt_.poloVersion;
	}
	/**
	 * set the Polo version number
	 * @param poloVersion poloVersion
	 */
	public void setPoloVersion(String poloVersion)
	{
		wt_.poloVersion = poloVersion;
	}  
  
  /**
   * get the Vision Device Manager Version number 
   * @return the VisionDeviceManagerVersion
   */
  public String getVisionDeviceManagerVersion()
  {
    return wt_.visionDeviceManagerVersion;
  }
  /**
   * set the Vision Device Manager version number
   * @param VisionDeviceManagerVersion
   */
  public void setVisionDeviceManagerVersion(String VisionDeviceManagerVersion)
  {
    wt_.visionDeviceManagerVersion = VisionDeviceManagerVersion;
  }  
	
  /**
   * get the HTTP server version
   * @return the HTTP server version
   */
  public String getHttpServerVersion()
  {
    return wt_.httpServerVersion;
  }
  /**
   * set the HTTP Server Version
   * @param httpServerVersion
   */
  public void setHttpServerVersion(String httpServerVersion)
  {
    wt_.httpServerVersion = httpServerVersion;
  } 
  
	/**
	 * get the main board number 
	 * @return the mainBoardVersion
	 */
	public String getMainBoardVersion()
	{
		return wt_.mainBoardVersion;
	}
	/**
	 * set the main board version number
	 * @param mainBoardVersion the main board version
	 */
	public void setMainBoardVersion(String mainBoardVersion)
	{
		wt_.mainBoardVersion = mainBoardVersion;
	} 
	
	/**
	 * Get the Model Number
	 * @return the ModelNumber
	 */
	public String getModelNumber()
	{
		return wt_.modelNumber;
	}
	/**
	 * set the model number
	 * @param modelNumber the model number
	 */
	public void setModelNumber(String modelNumber)
	{
		wt_.modelNumber = modelNumber;
	} 
	
	/**
	 * get the serial number 
	 * @return the serialNumber
	 */
	public String getSerialNumber()
	{
		return wt_.serialNumber;
	}
	/**
	 * set the serial number
	 * @param serialNumber the serial number
	 */
	public void setSerialNumber(String serialNumber)
	{
		wt_.serialNumber = serialNumber;
	}  
  
	/**
	 * get the Camera Driver version
	 * @return the cameraDriverVersion
	 */
	public String getCameraDriverVersion()
	{
		return wt_.cameraDriverVersion;
	}
	/**
	 * set the camera driver version
	 * @param cameraDriverVersion camera driver version
	 */
	public void setCameraDriverVersion(String cameraDriverVersion)
	{
		wt_.cameraDriverVersion = cameraDriverVersion;
	}  
				
	/**
	 * get the IOdriverVersion
	 * @return the IOdriverVersion
	 */
	public String getIODriverVersion()
	{
		return wt_.ioDriverVersion;
	}
	/**
	 * set the IO driver version
	 * @param ioDriverVersion the IO driver version
	 */
	public void setIODriverVersion(String ioDriverVersion)
	{
		wt_.ioDriverVersion = ioDriverVersion;
	}  
  
	/**
	 * get the FieldBusDriver Version
	 * @return the fieldbusDriverVersion
	 */
	public String getFieldbusDriverVersion()
	{
		return wt_.fieldbusDriverVersion;
	}
	/**
	 * set the fieldbus driver version
	 * @param fieldbusDriverVersion
	 */
	public void setFieldbusDriverVersion(String fieldbusDriverVersion)
	{
		wt_.fieldbusDriverVersion = fieldbusDriverVersion;
	} 
  
	/**
	 * get the RTOS version
	 * @return the rtosVersion
	 */
	public String getRtosVersion()
	{
		return wt_.rtosVersion;
	}
	/**
	 * set the RTOS version
	 * @param rtosVersion RTOS version
	 */
	public void setRtosVersion(String rtosVersion)
	{
		wt_.rtosVersion = rtosVersion;
	} 
  
	/**
	 * get the System RAM
	 * @return the RAM
	 */
	public int getInstalledRAM()
	{
		return wt_.installedRAM;
	}
	/**
	 * set the System RAM
	 * @param installedRAM new value to set
	 */
	public void setInstalledRAM(int installedRAM)
	{
		wt_.installedRAM = installedRAM;
	} 
  
 	/**
	 * get the Installed Flash
	 * @return the Flash
	 */
	public int getInstalledFlash()
	{
		return wt_.installedFlash;
	}
	/**
	 * set the Installed Flash
	 * @param installedFlash 
	 */
	public void setInstalledFlash(int installedFlash)
	{
		wt_.installedFlash = installedFlash;
	}  
  
	/**
     * get the Application License Level
	 * @return the licenseLevel
	 */
	public int getLicenseLevel()
	{
		// The wire field is impactLicenseLevel; the license-level accessors map onto it.
		return wt_.impactLicenseLevel;
	}
  
	/**
	 * set the License level
	 * @param licenseLevel License level
	 */
	public void setLicenseLevel(int licenseLevel)
	{
		wt_.impactLicenseLevel = licenseLevel;
	}
  
	/**
	 * get the maximum Total Tool Weights Size 
	 * @return the AllowedTotalToolWeightsSize
	 */
	public int getAllowedTotalToolWeight()
	{
		return wt_.allowedTotalToolWeight;
	}
	/**
	 * set the maximum Total Tool Weights Size value
	 * @param allowedTotalToolWeight 
	 */
	public void setAllowedTotalToolWeight(int allowedTotalToolWeight)
	{
		wt_.allowedTotalToolWeight = allowedTotalToolWeight;
	}  
  
	/**
	 * Set by both constructors and never null after construction.
	 */
	private vdm.VisionDeviceInfo wt_ = null;

}
