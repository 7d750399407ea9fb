// Stands for PNGImageEncoder of the old image codec that the in-tree imageio package is a trimmed
// copy of (not served by any registry): hands the image to javax.imageio's PNG writer and carries
// the param's private chunks as PNG unknown chunks.
package imageio;

import java.awt.image.RenderedImage;
import java.io.IOException;
import java.io.OutputStream;

import javax.imageio.IIOImage;
import javax.imageio.ImageTypeSpecifier;
import javax.imageio.ImageWriter;
import javax.imageio.metadata.IIOMetadata;
import javax.imageio.metadata.IIOMetadataNode;
import javax.imageio.stream.ImageOutputStream;

public class PNGImageEncoder {

    /** The native metadata format of javax.imageio's PNG plug-in. */
    static final String PNG_METADATA = "javax_imageio_png_1.0";

    private final OutputStream out;
    private final PNGEncodeParam param;

    public PNGImageEncoder(OutputStream out, PNGEncodeParam param) {
        this.out = out;
        this.param = param;
    }

    public void encode(RenderedImage image) throws IOException {
        ImageWriter writer = javax.imageio.ImageIO.getImageWritersByFormatName("png").next();
        try {
            IIOMetadata metadata = writer.getDefaultImageMetadata(ImageTypeSpecifier.createFromRenderedImage(image), null);
            // Only the param's private chunks are used, while the codec also applies its bit
            // depth, interlacing and other settings.
            if (param != null && param.getNumPrivateChunks() > 0) {
                IIOMetadataNode chunks = new IIOMetadataNode("UnknownChunks");
                for (int i = 0; i < param.getNumPrivateChunks(); i++) {
                    IIOMetadataNode chunk = new IIOMetadataNode("UnknownChunk");
                    chunk.setAttribute("type", param.getPrivateChunkType(i));
                    chunk.setUserObject(param.getPrivateChunkData(i));
                    chunks.appendChild(chunk);
                }
                IIOMetadataNode root = new IIOMetadataNode(PNG_METADATA);
                root.appendChild(chunks);
                metadata.mergeTree(PNG_METADATA, root);
            }
            // Closing the image stream flushes it into 'out' and leaves 'out' open for the caller.
            ImageOutputStream ios = javax.imageio.ImageIO.createImageOutputStream(out);
            try {
                writer.setOutput(ios);
                writer.write(new IIOImage(image, null, metadata));
            } finally {
                ios.close();
            }
        } finally {
            writer.dispose();
        }
    }
}
