package imageio;

import java.awt.image.ColorModel;
import java.awt.image.Raster;
import java.awt.image.RenderedImage;
import java.io.IOException;
import java.io.OutputStream;

/**
 * This interface is intended to be a superinterface for all image format
 * encoder classes.
 *
 */
public interface ImageEncoder {

    /**
     * Returns the param object currently used to encode a given image.
     *
     * @return the <code>ImageEncodeParam</code> object used to encode
     *         a given image.
     */
    ImageEncodeParam getParam();

    /**
     * Sets the param object to use to encode a given image.
     *
     * @param param the <code>ImageEncodeParam</code> object to use in
     *              encoding a given image.
     */
    void setParam(ImageEncodeParam param);

    /**
     * Returns the output stream used to encode a given image.  For encoders
     * constructed using an <code>OuputStream</code>, that object will be
     * returned here.  Encoders constructed directly using some other means
     * may return <code>null</code>.
     *
     * @return the <code>OutputStream</code> object used to encode
     *         a given image, or <code>null</code>
     */
    OutputStream getOutputStream();

    /**
     * Encodes the given <code>Raster</code> instance using the given
     * <code>ColorModel</code> into the output stream or file associated with
     * this encoder.  If the encoder supports appending images, the given image
     * is added to the existing images in the file.
     *
     * @param raster the <code>Raster</code> instance to encode.
     * @param cm a <code>ColorModel</code> to use to encode the image.
     * @exception IOException if an I/O error occurs
     */
    void encode(Raster raster, ColorModel cm) throws IOException;

    /**
     * Encodes the given <code>RenderedImage</code> instance into the output
     * stream or file associated with this encoder.  If the encoder supports
     * appending images, the given image is added to the existing images in
     * the file.
     *
     * @param image the <code>RenderedImage</code> instance to encode.
     * @exception IOException if an I/O error occurs
     */
    void encode(RenderedImage image) throws IOException;
}
