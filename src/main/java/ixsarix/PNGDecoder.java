package ixsarix;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Arrays;

/**
 * Reads the chunks of a PNG file without decoding its image.
 */
public class PNGDecoder {
	/**
	 * The fixed eight-byte signature that every PNG file begins with.
	 */
	private static final byte[] SIGNATURE = { (byte) 137, 80, 78, 71, 13, 10, 26, 10 };

	/**
	 * Returns the first chunk of the given type in the file, or null if the file has none.
	 * Throws IOException when the file is not a PNG file or ends early.
	 */
	public static PNGChunk findChunk(File file, String type) throws IOException {
		DataInputStream in = new DataInputStream(new BufferedInputStream(new FileInputStream(file)));
		try {
			byte[] signature = new byte[SIGNATURE.length];
			in.readFully(signature);
			if (!Arrays.equals(signature, SIGNATURE)) {
				throw new IOException(file + " is not a PNG file");
			}
			while (true) {
				int length = in.readInt();
				// No chunk can be longer than the whole file. Rejecting such a length keeps a
				// corrupt value from allocating a huge array.
				if (length < 0 || length > file.length()) {
					throw new IOException(file + " has a bad chunk length");
				}
				byte[] name = new byte[4];
				in.readFully(name);
				String chunkType = new String(name, "ISO-8859-1");
				byte[] data = new byte[length];
				in.readFully(data);
				in.readInt(); // CRC
				if (chunkType.equals(type)) {
					return new PNGChunk(chunkType, data);
				}
				// The type is matched before IEND is checked, so asking for IEND returns that
				// chunk.
				if (chunkType.equals("IEND")) {
					return null;
				}
			}
		} finally {
			in.close();
		}
	}
}
