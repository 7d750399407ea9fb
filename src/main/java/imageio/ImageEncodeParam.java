package imageio;

import java.io.Serializable;

/**
 * This empty interface is meant to represent a collection of parameters
 * that describe the way in which a <code>RenderedImage</code> may be encoded
 * into a static image file.
 *
 * <p> Different image formats may have different parameter requirements.
 * Each implementation of the <code>ImageEncoder</code> interface is expected
 * to also have a parameter class that implements this interface and contains
 * the neccesary parameters to control the encoding process.
 *
 * <p> New image formats that do not have any specific parameter requirements
 * may have their encoder implementations use a generic <code>ImageEncodeParam</code>
 * class.
 *
 * @see ImageEncoder
 * @see ImageDecodeParam
 *
 */
public interface ImageEncodeParam extends ImageDecodeParam,
                                          Cloneable,
                                          Serializable {}
