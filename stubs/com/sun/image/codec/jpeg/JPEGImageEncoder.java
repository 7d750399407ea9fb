/*
 * Stand-in for com.sun.image.codec.jpeg.JPEGImageEncoder, the JPEG encoder of the old Sun JDKs (gone from the JDK).
 * Only the members this tree calls; JPEGCodec hands the encoding on to javax.imageio.
 */
package com.sun.image.codec.jpeg;

import java.awt.image.BufferedImage;
import java.io.IOException;

public interface JPEGImageEncoder {

	/** Writes the image as JPEG data to the encoder's stream. */
	void encode(BufferedImage image) throws IOException;
}
