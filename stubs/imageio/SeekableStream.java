// Stands for SeekableStream of the old image codec that the in-tree imageio package is a trimmed
// copy of (not served by any registry): the input stream the decoders read from. Nothing here
// seeks, so a wrapped stream is read forward only.
package imageio;

import java.io.IOException;
import java.io.InputStream;

public abstract class SeekableStream extends InputStream {

    /**
     * canSeekBackwards is ignored here, unlike the codec, which caches input for backward seeks.
     */
    public static SeekableStream wrapInputStream(final InputStream is, boolean canSeekBackwards) {
        return new SeekableStream() {
            public int read() throws IOException {
                return is.read();
            }

            public int read(byte[] b, int off, int len) throws IOException {
                return is.read(b, off, len);
            }

            public void close() throws IOException {
                is.close();
            }
        };
    }
}
