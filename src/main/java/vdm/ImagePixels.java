/*
 * Holds one region of image data: an SRect plus four pixel arrays of different element widths,
 * matching the ImagePixels struct carried in ImageList.
 */
package vdm;

import org.omg.CORBA.portable.IDLEntity;

public final class ImagePixels
    implements IDLEntity
{
    private static final long serialVersionUID = 1L;
    public SRect rect;
    public byte pixels[];
    public short pixelsUInt16[];
    public int pixelsUInt32[];
    public byte pixelsRGB[];

    public ImagePixels()
    {
    }

    /**
     * Stores the given references as they are, without copying or checking them.
     */
    public ImagePixels(SRect rect, byte pixels[], short pixelsUInt16[], int pixelsUInt32[], byte pixelsRGB[])
    {
        this.rect = rect;
        this.pixels = pixels;
        this.pixelsUInt16 = pixelsUInt16;
        this.pixelsUInt32 = pixelsUInt32;
        this.pixelsRGB = pixelsRGB;
    }

}
