package vdm;

import org.omg.CORBA.Any;

/**
 * 
 * Defines operations associated with any Vision object. This provides a uniform
 * method of dealing with objects that are being used across ports. All objects
 * must provide storage for their name, description, and full name, and provide
 * for a set of user defined chunks that can be used to store information for
 * proprietary use.
 * 
 */
public interface IVdmObjectOperations {
	/**
	 * Returns the full name of the object.
	 * 
	 * @param errType
	 *            #out
	 * @return #ret Full name of object.
	 */
	String GetFullName(ErrorTypeHolder errType);

	/**
	 * Add a user defined data chunk.
	 * 
	 * @param chunkId
	 *            #in id of data chunk to add.
	 * @param chunk
	 *            #in value of data chunk.
	 * @return #ret Result of the operation.
	 */
	ErrorType AddUserChunk(String chunkId, byte[] chunk);

	/**
	 * Gets a list of all the chunk unique identifiers.
	 * 
	 * @param errType
	 *            #out
	 * @return #ret All identifiers for user chunks.
	 */
	String[] GetAllChunkIds(ErrorTypeHolder errType);

	/**
	 * Get the "generic" data value at the specified port.
	 * 
	 * @param portName
	 *            #in
	 * @param expectedType
	 *            #in
	 * @param errType
	 *            #out
	 * @return #ret Data at port.
	 */
	Any /* Need a variant type */GetData(String portName, DataType expectedType, ErrorTypeHolder errType);

	/**
	 * Gets a list of all the data ports.
	 * 
	 * @param errType
	 *            #out
	 * @return #ret All ports that can be used for input and output of general
	 *         data types.
	 */
	IPortDescription[] GetDataPorts(ErrorTypeHolder errType);

	/**
	 * Get the description of the object.
	 * 
	 * @param errType
	 *            #out
	 * @return #ret Description of object.
	 */
	String GetDescription(ErrorTypeHolder errType);

	/**
	 * Gets the names of the enums associated with the specified DataTypes.Bool
	 * port.
	 * 
	 * @param portName
	 *            #in
	 * @param errType
	 *            #out
	 * @return #ret List of enum names.
	 */
	String[] GetEnumNames(String portName, ErrorTypeHolder errType);

	/**
	 * Gets the WTImagen at the specified port.
	 * 
	 * @param portName
	 *            #in
	 * @param errType
	 *            #out
	 * @return #ret Returns the WTImage at the specified port.
	 */
	WTImage GetImageData(String portName, ErrorTypeHolder errType);

	/**
	 * Retrieves the image types which can be sent to the specified port.
	 * 
	 * @param portName
	 *            #in
	 * @param errType
	 *            #out
	 * @return #ret Image types supported by the port.
	 */
	ImageTypesSupported GetImageTypesSupported(String portName, ErrorTypeHolder errType);

	/**
	 * Gets list of the object's input sources.
	 * 
	 * @param inputName
	 *            #in
	 * @param errType
	 *            #out
	 * @return #ret List of input sources to the specified DataTypes.String port.
	 */
	String[] GetInputSources(String inputName, ErrorTypeHolder errType);

	/**
	 * Gets the name of the object.
	 * 
	 * @param errType
	 *            #out
	 * @return #ret Name of object.
	 */
	String GetName(ErrorTypeHolder errType);

	/**
	 * Gets list of the object's destinations.
	 * 
	 * @param outputName
	 *            #in
	 * @param errType
	 *            #out
	 * @return #ret List of destinations the specified DataTypes.String port is
	 *         being used by.
	 */
	String[] GetOutputDestinations(String outputName, ErrorTypeHolder errType);

	/**
	 * Retrieves the specified properties of the object.
	 * 
	 * @param propertyName
	 *            #in
	 * @param expectedType
	 *            #in
	 * @param errType
	 *            #out
	 * @return #ret Any for retrieving property from various objects across
	 *         interface. Property at port specified.
	 */
	Any /* Need a variant type */GetProperty(String propertyName, DataType expectedType, ErrorTypeHolder errType);

	/**
	 * Gets a list of all the property ports.
	 * 
	 * @param errType
	 *            #out
	 * @return #ret All ports that are to be set by properties.
	 */
	IPortDescription[] GetPropertyPorts(ErrorTypeHolder errType);

	/**
	 * Gets the value of the user chunk at this chunkId.
	 * 
	 * @param chunkId
	 *            #in
	 * @param errType
	 *            #out
	 * @return #ret An array of bytes is the user chunk.
	 */
	byte[] GetUserChunk(String chunkId, ErrorTypeHolder errType);

	/**
	 * Gets a count of how many writes have occurred to the specified port on
	 * the object.
	 * 
	 * @param portName
	 *            #in
	 * @param errType
	 *            #out #ret Get Write Count = Activity levels
	 */
	int GetWriteCount(String portName, ErrorTypeHolder errType);

	/**
	 * Removes all user defined chunks.
	 * 
	 * @return #ret Result of the operation.
	 */
	ErrorType RemoveAllChunks();

	/**
	 * Removes a user defined chunk.
	 * 
	 * @param chunkId
	 *            #in
	 * @return #ret Result of the operation.
	 */
	ErrorType RemoveUserChunk(String chunkId);

	/**
	 * Sets the "generic" data value at the specified port.
	 * 
	 * @param portName
	 *            #in
	 * @param expectedType
	 *            #in
	 * @param portValue
	 *            #in
	 * @return #ret Result of portValue to be sent to port.
	 */
	ErrorType SetData(String portName, DataType expectedType, Any /*
																	 * Need a
																	 * variant
																	 * type
																	 */portValue);

	/**
	 * Set the description of the object.
	 * 
	 * @param description
	 *            #in
	 * @return #ret Result of description of object.
	 */
	ErrorType SetDescription(String description);

	/**
	 * Set the name of the object.
	 * 
	 * @param name
	 *            #in
	 * @return #ret Result of name of object.
	 */
	ErrorType SetName(String name);

	/**
	 * Sets a property port value; the dispatcher reads the name, then the DataType, then the Any
	 * from the request in that order.
	 */
	ErrorType SetProperty(String name, DataType type, Any data);

	/**
	 * Replaces an existing user chunk; the result comes back as the return value rather than
	 * through a holder.
	 */
	ErrorType SetUserChunk(String chunkId, byte[] chunk);

	/**
	 * Implementations must set errType.value, because the dispatcher writes that value into the
	 * reply after the returned flags.
	 */
	boolean[] GetEnumEnableFlags(String name, ErrorTypeHolder errType);
}
