// Stands for PNGImageDecoder of the old image codec that the in-tree imageio package is a trimmed
// copy of (not served by any registry): reads the image with javax.imageio's PNG reader and, when
// the param asks for it, hands the file's unknown (private) chunks back in a PNGEncodeParam.
package imageio;

import java.awt.image.RenderedImage;
import java.io.IOException;

import javax.imageio.ImageReader;
import javax.imageio.metadata.IIOMetadataNode;
import javax.imageio.stream.ImageInputStream;

import org.w3c.dom.Node;

public class PNGImageDecoder {

    private final SeekableStream in;
    private final PNGDecodeParam param;

    public PNGImageDecoder(SeekableStream in, PNGDecodeParam param) {
        this.in = in;
        this.param = param;
    }

    /** A PNG file holds one image, page 0. */
    public RenderedImage decodeAsRenderedImage(int page) throws IOException {
        if (page != 0) {
            throw new IOException("PNG has no page " + page);
        }
        ImageReader reader = javax.imageio.ImageIO.getImageReadersByFormatName("png").next();
        ImageInputStream iis = javax.imageio.ImageIO.createImageInputStream(in);
        try {
            reader.setInput(iis, true, false);
            RenderedImage image = reader.read(0);
            if (param != null && param.getGenerateEncodeParam()) {
                // Only the unknown chunks are carried over, while the codec also fills in the
                // palette, gamma and other ancillary settings.
                PNGEncodeParam encodeParam = new PNGEncodeParam();
                Node root = reader.getImageMetadata(0).getAsTree(PNGImageEncoder.PNG_METADATA);
                for (Node n = root.getFirstChild(); n != null; n = n.getNextSibling()) {
                    if (n.getNodeName().equals("UnknownChunks")) {
                        for (Node c = n.getFirstChild(); c != null; c = c.getNextSibling()) {
                            IIOMetadataNode chunk = (IIOMetadataNode) c;
                            encodeParam.addPrivateChunk(chunk.getAttribute("type"), (byte[]) chunk.getUserObject());
                        }
                    }
                }
                param.setEncodeParam(encodeParam);
            }
            return image;
        } finally {
            reader.dispose();
            iis.close();
        }
    }
}
