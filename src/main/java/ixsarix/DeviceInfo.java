package ixsarix;

/**
 * Device description; string fields default to "" so getters never return null unless a
 * constructor receives null. xmlData_ alone starts null.
 */
public class DeviceInfo {

    private String name_ = "";
    private String description_ = "";
    private String serialNumber_ = "";
    private String boardId_ = "";
    private String ipMask_ = "";
    private String reportedIp_ = "";
    private String osInfo_ = "";
    private String version_ = "";
    /**
     * 80 is the default HTTP port; getIpAddrAndHttpPort omits the port only when it equals 80.
     */
    private int portNum_ = 80;
    private String xmlData_;
    private boolean isMulticastData_;
    private int licenseLevel_ = 0;

    /**
     * Constructor, without name and description
     */
    public DeviceInfo() {
    }

    /**
     * The strings are stored as given, without the byte round trip the setters apply.
     */
    public DeviceInfo(String ipAddress, int portNum, String name, String description) {
        reportedIp_ = ipAddress;
        portNum_ = portNum;
        name_ = name;
        description_ = description;
    }

    /**
     * Constructor, with name and description
     */
    public DeviceInfo(String ipAddress, String name, String description) {
        reportedIp_ = ipAddress;
        name_ = name;
        description_ = description;
    }

    public void setXMLData(String xmlData) {
        xmlData_ = xmlData;
    }

    /**
     *
     * @return the xml data that was the source for this device info
     */
    public String getXMLData() {
        return xmlData_;
    }

    /**
     *
     * @param multiData Is the xml data from MulticastResponse data
     */
    public void setMulticastData(boolean multiData) {
        isMulticastData_ = multiData;
    }

    /**
     *
     * @return true if the xml data is from MulticastResponse data
     */
    public boolean isMulticastData() {
        return isMulticastData_;
    }

    /**
     *
     * @return the boardID
     */
    public String getBoardId() {
        return boardId_;
    }

    /**
     *
     * @return True if a smart camera.
     */
    public boolean isSmartCamera() {
        // The empty check must come first, or charAt(0) throws on the default "" board id.
        return !boardId_.isEmpty() && Character.isDigit(boardId_.charAt(0));
    }

    /**
     *
     * @return the description
     */
    public String getDescription() {
        return description_;
    }

    /**
     *
     * @return the ipMask_
     */
    public String getIpMask() {
        return ipMask_;
    }

    /**
     *
     * @return the name
     */
    public String getName() {
        return name_;
    }

    /**
     *
     * @return the OS Image Info
     */
    public String getOsInfo() {
        return osInfo_;
    }

    /**
     *
     * @return the portNum
     */
    public int getHttpPortNum() {
        return portNum_;
    }

    /**
     *
     * @return ip address only if port is 80 else returns ip address and port
     */
    public String getIpAddrAndHttpPort() {
        if (getHttpPortNum() != 80) {
            return reportedIp_ + ":" + getHttpPortNum();
        } else {
            return reportedIp_;
        }
    }

    /**
     *
     * @return ip address only
     */
    public String getIpAddrOnly() {
        return reportedIp_;
    }

    /**
     *
     * @return the serialNumber
     */
    public String getSerialNumber() {
        return serialNumber_;
    }

    /**
     *
     * @return the version info
     */
    public String getVersion() {
        return version_;
    }

    /**
     *
     * @return the license level
     */
    public int getLicenseLevel() {
        return licenseLevel_;
    }

    /**
     *
     * @param boardId the boardID to set
     */
    public void setBoardId(String boardId) {
        try {
            // getBytes() uses the platform charset but decoding uses UTF-8, so non-ASCII text is
            // changed unless the platform charset is UTF-8. A null argument throws, is caught and
            // printed, and leaves the old value.
            boardId_ = new String(boardId.getBytes(), "UTF-8");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     *
     * @param description the description to set
     */
    public void setDescription(String description) {
        try {
            description_ = new String(description.getBytes(), "UTF-8");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     *
     * @param ipMask to set
     */
    public void setIpMask(String ipMask) {
        try {
            ipMask_ = new String(ipMask.getBytes(), "UTF-8");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     *
     * @param name the name to set
     */
    public void setName(String name) {
        try {
            name_ = new String(name.getBytes(), "UTF-8");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     *
     * @param osInfo the OS image info to set
     */
    public void setOsInfo(String osInfo) {
        try {
            osInfo_ = new String(osInfo.getBytes(), "UTF-8");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     *
     * @param port the port to set
     */
    public void setHttpPortNum(String port) {
        try {
            // A non-numeric or null port is printed and ignored, keeping the previous port, 80 by
            // default.
            portNum_ = Integer.parseInt(port);
        } catch (NumberFormatException ex) {
            ex.printStackTrace();
        }
    }

    /**
     *
     * @param ipAddress the ipAddress to set
     */
    public void setReportedIp(String ipAddress) {
        try {
            reportedIp_ = new String(ipAddress.getBytes(), "UTF-8");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     *
     * @param serialNumber the serialNumber to set
     */
    public void setSerialNumber(String serialNumber) {
        try {
            serialNumber_ = new String(serialNumber.getBytes(), "UTF-8");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     *
     * @param version the version to set
     */
    public void setVersion(String version) {
        try {
            version_ = new String(version.getBytes(), "UTF-8");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     *
     * @param level the License Level to set
     */
    public void setLicenseLevel(String level) {
        try {
            // An unparsable level is printed and ignored, keeping the previous level, 0 by
            // default.
            licenseLevel_ = Integer.parseInt(level);
        } catch (NumberFormatException ex) {
            ex.printStackTrace();
        }
    }
}
