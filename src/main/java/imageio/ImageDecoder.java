package imageio;

import java.awt.image.Raster;
import java.awt.image.RenderedImage;
import java.io.IOException;

/**
 * This interface is intended to be a superinterface for all image format
 * decoder classes.
 *
 */
public interface ImageDecoder {

    /**
     * Returns the param object currently used to decode a given image.
     *
     * @return the <code>ImageDecodeParam</code> object used to decode
     *         a given image.
     */
    ImageDecodeParam getParam();

    /**
     * Sets the param object to use to decode a given image.
     *
     * @param param the <code>ImageDecodeParam</code> object to use in
     *              decoding a given image.
     */
    void setParam(ImageDecodeParam param);

    /**
     * Returns the input stream used to decode a given image.  For decoders
     * constructed using a <code>SeekableStream</code>, that object will be
     * returned here.  Decoders constructed directly using
     * <code>InputStream</code> or <code>File</code> may return
     * <code>null</code> here.
     *
     * @return the <code>InputStream</code> object used to decode
     *         a given image, or <code>null</code>
     */
    SeekableStream getInputStream();

    /**
     * Returns the number of pages (images) found in the input source.
     *
     * @return the number of pages in the input source.
     * @exception IOException if an error occurs reading the page information
     *            from the input source.
     */
    int getNumPages() throws IOException;

    /**
     * Returns a new <code>Raster</code> containing the contents of the
     * first (and possible only) page of encoded image data.
     * This method is a convenience method for the zeroth page.
     *
     * @return the decoded contents of the input as a <code>Raster</code>.
     * @exception IOException if an error occurs reading from the input
     *            source.
     */
    Raster decodeAsRaster() throws IOException;

    /**
     * Returns a new <code>Raster</code> containing the contents of the
     * page specified by the passed-in index of encoded image data.
     *
     * @param page the index of the page to decode.
     * @return the decoded contents of the input as a <code>Raster</code>.
     * @exception IOException if an error occurs reading from the input
     *            source.
     */
    Raster decodeAsRaster(int page) throws IOException;

    /**
     * Returns a new <code>RenderedImage</code> containing the contents of the
     * first (and possible only) page of encoded image data.
     * This method is a convenience method for the zeroth page.
     *
     * @return the decoded contents of the input as a <code>RenderedImage</code>.
     * @exception IOException if an error occurs reading from the input
     *            source.
     */
    RenderedImage decodeAsRenderedImage() throws IOException;

    /**
     * Returns a new <code>RenderedImage</code> containing the contents of the
     * page specified by the passed-in index of encoded image data.
     *
     * @param page the index of the page to decode.
     * @return the decoded contents of the input as a <code>RenderedImage</code>.
     * @exception IOException if an error occurs reading from the input
     *            source.
     */
    RenderedImage decodeAsRenderedImage(int page) throws IOException;

}
