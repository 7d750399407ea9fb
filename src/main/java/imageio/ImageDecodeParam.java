package imageio;

import java.io.Serializable;

/**
 * This empty interface is meant to represent a collection of parameters
 * that describe the way in which an image file may be decoded into a
 * <code>RenderedImage</code>.
 *
 * <p> Different image formats may have different parameter requirements.
 * Each implementation of the <code>ImageDecoder</code> interface is expected
 * to also have a parameter class that implements this interface and contains
 * the neccesary parameters to control the decoding process.
 *
 * <p> New image formats that do not have any specific parameter requirements
 * may have their encoder implementations use a generic
 * <code>ImageDecodeParam</code> class.
 *
 * @see ImageDecoder
 * @see ImageEncodeParam
 *
 */
public interface ImageDecodeParam extends Cloneable,
                                          Serializable {}
