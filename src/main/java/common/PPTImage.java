package common;

import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.awt.image.DataBufferByte;
import java.io.File;
import java.io.IOException;
import java.util.Date;

import ixsarix.WTImage;

import vdm.ErrorType;

/**
 * Image Logic:
 *
 * PPTImage holds the already converted pixel data of a WTImage, and keeps
 * statistics for the whole image or for its region of interest.
 */
public class PPTImage extends BufferedImage implements Cloneable
{

    // Used just for naming
    Date creationTime;

    // The range to stretch pixels to when displayed (0-255)
    int pseudoMin = -1;
    /**
     * -1 in both fields means no display range has been set yet.
     */
    int pseudoMax = -1;

    // Not used
    boolean pseudoEnabled = false;
    boolean pseudoHighlightEnabled = false;

    /**
     * Statistics cover the whole raster at construction. After an ROI is set they cover only the
     * ROI.
     */
    ImageStatistics imageStats = null;
    Rectangle regionOfInterest = null;

    // The original source image.  Copies of PPTImage (via the clone() method)
    // will not have the sourceWtImage variable populated
    private WTImage sourceWtImage;
    
    // Construct a PPTImage with the specified width, height and
    // pixel values.  Uses a HighlightedColorModel.
    private PPTImage ( int width, int height, byte pixels[] )
    {
        // Each image built this way gets its own new color model.
        this ( width, height, pixels, new HighlightedColorModel ( ) );
    }

    // Construct a PPTImage with the specified width, height, pixel values and
    // a color model.
    private PPTImage ( int width, int height, byte pixels[], HighlightedColorModel mod )
    {
        // 13 is TYPE_BYTE_INDEXED: the raster keeps the raw pixel values and
        // the color model maps them for display
        super ( width, height, 13, mod );

        // populate the writable raster
        getRaster().setDataElements ( 0, 0, width, height, pixels );

        // Used only in toString.
        creationTime = new Date();

        // Computed right away, so getImageStatistics never returns null for a constructed image.
        imageStats = new ImageStatistics ( getRaster() );
    }

    /**
     * Constructs a PPTImage using the data from the passed WTImage.
     *
     * @param img The source WTImage to use
     */
    public PPTImage ( WTImage img ) 
    {
        // Width times height must equal the converted pixel count, or filling the raster fails.
        this( img.getWidth(), img.getHeight(), img.getConvertedPixels() );
        
        sourceWtImage = img;
    }

    /**
     * Create a PPTImage from a file
     *
     * @param file The file to load from
     * @return A PPTImage representation of the file
     */
    public static PPTImage loadFile( File file )  throws InterruptedException, IOException {
        // Returns a new image whose source WTImage is set, so saveFile works on it.
        return new PPTImage( WTImage.createFromFile( file.getPath() ) );
    }
    
    /**
     * Save this PPTImage to a file
     *
     * @param file The file to save this PPTImage to
     * @return The result of the save operation
     */
    public ErrorType saveFile( File file )  {
        // Images made by clone have no source WTImage, so calling this on a clone throws
        // NullPointerException. Edits made only to the raster are not saved; only the source
        // WTImage is written.
        return sourceWtImage.saveToDisk( file.getPath() );
    }

    @Override
    public String toString ( )
    {
        return "PPT Image " + creationTime;
    }

    @Override
    protected Object clone ( ) throws CloneNotSupportedException
    {

        // Assumes the byte-indexed raster built in the constructor, whose buffer is a
        // DataBufferByte.
        DataBufferByte oldImgBuf = ( DataBufferByte ) getRaster().getDataBuffer();
        byte[] oldBuf = oldImgBuf.getData();

        // Copies the pixels so the clone and the original do not share data.
        byte[] newBuf = new byte[ oldBuf.length ];
        System.arraycopy ( oldBuf, 0, newBuf, 0, oldBuf.length );

        // The color model object is shared, not copied. The ROI, display range and source WTImage
        // are not carried over, so the clone's statistics cover the whole image.
        PPTImage ppdImg = new PPTImage ( getWidth(), getHeight(), newBuf, ( HighlightedColorModel ) getColorModel() );
        return ppdImg;
    }

    @Override
    public boolean equals ( Object obj )
    {
        if ( obj instanceof BufferedImage )
        {
            BufferedImage image = ( BufferedImage ) obj;
            // Equality rests on Raster.equals, which is identity unless the raster class overrides
            // it. hashCode uses the same raster so the two stay consistent.
            return getRaster().equals ( image.getRaster() );
        }
        return false;
    }

    @Override
    public int hashCode ( )
    {
        return getRaster().hashCode();
    }

    public ImageStatistics getImageStatistics ( )
    {
        return imageStats;
    }

    /**
     * Recomputes the statistics from the current ROI. Call it after changing pixels, since the
     * statistics are not updated automatically.
     */
    public void refreshImageStatistics ( )
    {
        // If the ROI is set, use only its raster data
        if (regionOfInterest != null)
        {
            // getSubimage shares the parent's data and throws if the ROI lies outside the image.
            // setRegionOfInterest clips the ROI to the image first.
            imageStats = new ImageStatistics ( getSubimage(
                                               regionOfInterest.x,
                                               regionOfInterest.y,
                                               regionOfInterest.width,
                                               regionOfInterest.height ).getRaster() );
        }
        else
            imageStats = new ImageStatistics ( getRaster() );
    }

    public Rectangle getRegionOfInterest ( )
    {
        return regionOfInterest;
    }

    /**
     * Set the new Region of Interest and recalculate the image statistics
     * @param regionOfInterest The new ROI.  Null means no ROI
     */
    public void setRegionOfInterest ( Rectangle regionOfInterest )
    {
        // Save the old ROI
        Rectangle oldRoi         = this.regionOfInterest;
        // Used to clip the new ROI, so that getSubimage always gets bounds inside the image.
        Rectangle wholeImage     = new Rectangle( 0, 0, getWidth(), getHeight() );
        // A rectangle lying fully outside the image is treated as no ROI
        if ( null != regionOfInterest && regionOfInterest.intersection( wholeImage ).isEmpty() )
            regionOfInterest = null;
        
        // Statistics are recomputed only when the stored ROI actually changes; same-ROI and
        // null-to-null calls return early.
        if ( null == oldRoi )
        {
            if ( null == regionOfInterest )
                // Both the old and new ROI are null, so there's nothing left to do
                return;
            else
                // The old ROI was empty, but the new one is defined, so just
                // copy the new one
                this.regionOfInterest = regionOfInterest.intersection( wholeImage );
        }
        else
        {
            if ( null == regionOfInterest )
                // The new ROI is empty, but the previous one wasn't, so it's
                // different and therefore needs updating
                this.regionOfInterest = regionOfInterest;
            else
            {
                // Compares after clipping. On a 100x100 image, setting (90,90,20,20) stores
                // (90,90,10,10), so passing the same oversized rectangle again is treated as no
                // change. A rectangle lying fully outside the image was already turned into null
                // above.
                Rectangle tempRect = regionOfInterest.intersection( wholeImage );
                // Both ROIs were defined, so check to see if they're the same, if
                // they were, then there's nothing left to do
                if ( oldRoi.equals( tempRect ) )
                    return;
                else
                    // Both ROIs were defined, but different, so copy the new
                    // one
                    this.regionOfInterest = tempRect;
            }
        }
        
        // Refresh the image statistics
        refreshImageStatistics();
    }

}
