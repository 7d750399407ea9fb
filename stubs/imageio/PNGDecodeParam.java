// Stands for PNGDecodeParam of the old image codec that the in-tree imageio package is a trimmed
// copy of (not served by any registry): the settings of a PNG read; when asked to, the decoder
// leaves here a PNGEncodeParam that holds the file's private chunks.
package imageio;

public class PNGDecodeParam implements ImageDecodeParam {

    private boolean generateEncodeParam;
    private PNGEncodeParam encodeParam;

    public PNGDecodeParam() {
    }

    public void setGenerateEncodeParam(boolean generateEncodeParam) {
        this.generateEncodeParam = generateEncodeParam;
    }

    public boolean getGenerateEncodeParam() {
        return generateEncodeParam;
    }

    public PNGEncodeParam getEncodeParam() {
        return encodeParam;
    }

    void setEncodeParam(PNGEncodeParam encodeParam) {
        this.encodeParam = encodeParam;
    }
}
