/*
 * Stand-in for com.sun.image.codec.jpeg.JPEGCodec, the JPEG codec of the old Sun JDKs (gone from the JDK).
 * Only the members this tree calls; the encoding is handed on to javax.imageio.
 */
package com.sun.image.codec.jpeg;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.OutputStream;

import javax.imageio.ImageIO;

public class JPEGCodec {

	private JPEGCodec() {
	}

	/** An encoder writing JPEG data to the given stream. */
	public static JPEGImageEncoder createJPEGEncoder(final OutputStream dest) {
		return new JPEGImageEncoder() {
			public void encode(BufferedImage image) throws IOException {
				if (!ImageIO.write(image, "jpeg", dest)) {
					throw new IOException("no JPEG writer for image type " + image.getType());
				}
			}
		};
	}
}
