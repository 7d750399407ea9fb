package ixsarix;

/**
 * One chunk of a PNG file: its four-character type and its data.
 */
public class PNGChunk {
	private final String type_;
	private final byte[] data_;

	/**
	 * Stores the given array itself, so later changes to it show through getData.
	 */
	public PNGChunk(String type, byte[] data) {
		type_ = type;
		data_ = data;
	}

	public String getType() {
		return type_;
	}

	public byte[] getData() {
		return data_;
	}
}
