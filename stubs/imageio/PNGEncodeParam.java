// Stands for PNGEncodeParam of the old image codec that the in-tree imageio package is a trimmed
// copy of (not served by any registry): the settings of a PNG write, here the private chunks to
// add to the file, in the order they were added.
package imageio;

import java.awt.image.RenderedImage;
import java.util.ArrayList;
import java.util.List;

public class PNGEncodeParam implements ImageEncodeParam {

    private final List<String> chunkTypes = new ArrayList<String>();
    private final List<byte[]> chunkDatas = new ArrayList<byte[]>();

    /** The encoder takes the bit depth and colour type from the image itself. */
    public static PNGEncodeParam getDefaultEncodeParam(RenderedImage image) {
        // This stub returns a plain instance; the codec returns a palette, grey or RGB subclass.
        return new PNGEncodeParam();
    }

    /** 'type' is the four-character chunk name. */
    public void addPrivateChunk(String type, byte[] data) {
        chunkTypes.add(type);
        chunkDatas.add(data.clone());
    }

    public int getNumPrivateChunks() {
        return chunkTypes.size();
    }

    public String getPrivateChunkType(int index) {
        return chunkTypes.get(index);
    }

    public byte[] getPrivateChunkData(int index) {
        return chunkDatas.get(index).clone();
    }
}
