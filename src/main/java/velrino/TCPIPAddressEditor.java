package velrino;

import common.ConsoleUtils;

import java.beans.PropertyEditorSupport;

import ixsarix.LogonManager;

/**
 * Editor that restricts a TCP/IP address property to the local machine's addresses. Those
 * addresses are read once, when the editor is constructed.
 */
public class TCPIPAddressEditor extends PropertyEditorSupport {
	private String localIPAddress_;
	private String [] validAddresses_;
	
	public TCPIPAddressEditor() {
		validAddresses_ = LogonManager.getLocalIPAddresses(ConsoleUtils.getInstance().isMProcessor());
		
		// When no local addresses are found, the value is empty and setAsText rejects every input.
		if(validAddresses_.length > 0) {
			localIPAddress_  = validAddresses_[0];
		} else {
			localIPAddress_ = "";
		}
	}
	
	@Override
	public void setValue(Object value) {
		// Values that are not Strings are ignored, and so is any String that is not a valid local
		// address. In both cases the current address is kept.
		if(value instanceof String) {
			try{
				setAsText((String) value);
			} catch(IllegalArgumentException e) {
				//fail gracefully by just leaving the old value
			}
		}
	}
	
	@Override
	public Object getValue() {
		// The value and its text form are the same String.
		return getAsText();
	}
	
    /**
     * Gets the property value as text.
     *
     * @return  The property value as a human editable string.
     */
	@Override
	public String getAsText() {
		return localIPAddress_;
	}
	
	/**
	 * Sets the property value from a given String.
	 * @param   text  The address to be set.
	 * @exception java.lang.IllegalArgumentException  If the string is
	 *           not one of the valid local addresses.
	 */
	@Override
	public void setAsText(String text) throws IllegalArgumentException {
		//Is the value passed in one of the valid addresses?
		boolean valid = false;
		for(int i = 0; i < validAddresses_.length; i++) {
			// The stored address is the entry from the list, not the text that was passed in. A
			// null text never matches, so it throws.
			if(validAddresses_[i].equals(text)) {
				localIPAddress_ = validAddresses_[i]; 
				firePropertyChange();
				valid = true;
				break;
			}
		}
		
		if(!valid) {
			throw new IllegalArgumentException(Localizer.getString("TCPIP_Control_Invalid_IP_Address_Error"));
		}
	}

	/**
	 * Returns the local addresses the property value must be one of.
	 * @return the valid addresses
	 */
	@Override
	public String[] getTags() {		
		return validAddresses_;
	}
}
