package ixsarix;

import imageio.ImageIO;

import java.awt.image.BufferedImage;
import java.awt.image.DataBuffer;
import java.awt.image.DataBufferByte;
import java.awt.image.DataBufferUShort;
import java.awt.image.ImageObserver;
import java.awt.image.IndexColorModel;
import java.awt.image.PixelGrabber;
import java.awt.image.Raster;
import java.awt.image.SampleModel;
import java.awt.image.WritableRaster;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.IntBuffer;
import java.nio.ShortBuffer;
import java.util.ArrayList;
import java.util.Arrays;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.SystemException;

import vdm.DataType;
import vdm.ErrorType;
import vdm.ErrorTypeHolder;
import vdm.ImageEncoding;
import vdm.ImagePixels;
import vdm.PixelType;
import vdm.SRect;
import vdm.WTImageHelper;

/**
 * Wraps a vdm.WTImage wire struct (wt_) and derives BufferedImage, converted-pixel and point-cloud
 * views from it. Main pixels live in wt_.images[0], in one of four arrays: pixels, pixelsUInt16,
 * pixelsUInt32 or pixelsRGB. RGB pixels take 4 bytes each: blue, green, red, then an unused byte.
 * A converted image may also carry a depth map in images[0], a separate intensity image and a
 * point cloud. Derived views are cached, and only the methods that replace wt_ clear them.
 */
public class WTImage implements WTBase {

    /**
     * Names of the private PNG chunks written by saveToDisk and read back by the file and URL
     * constructors. Each is four ASCII characters.
     */
    public static final String PNG_CALIBRATION_CHUNK = "caLb";
    /**
     * Written as the leading int of toByteArray; the byte-array constructor rejects anything below
     * 3.
     */
    public static final int CURRENT_CALIBRATION_VERSION_NUMBER = 7;
    /**
     * Read on load only; saveToDisk never writes the two deprecated chunks.
     */
    public static final String PNG_DEPTH_CHUNK_DEPRECATED = "dpTh";
    public static final String PNG_POINTCLOUD_CHUNK_DEPRECATED = "ptCd";

    public static final String PNG_MATRIX_CHUNK = "maTx";
    public static final String PNG_DOCDATA_CHUNK = "doCd";
    /**
     * Four-character record names inside the matrix chunk. loadMatrixData reads exactly 4 name
     * bytes, so each name must stay 4 ASCII characters.
     */
    public static final String DEPTH_IMAGE_RECORD_NAME = "DPTH";
    public static final String POINT_CLOUD_RECORD_NAME = "PTCL";
    public static final String INTENSITY_IMAGE_RECORD_NAME = "INTN";

    /**
     * The wire struct holds all pixel data, and getters such as getImagePixels return its arrays
     * directly.
     */
    private vdm.WTImage wt_ = null;
    /**
     * Weak caches: a view built on demand is reused while it is still reachable elsewhere, and
     * rebuilt after it has been collected.
     */
    private WeakReference<BufferedImage> imageRef_;
    private WeakReference<WTPointCloud> pointCloudRef_;
    private WeakReference<BufferedImage> intensityImageRef_;
    /**
     * Held strongly, unlike the weak caches, and cleared only by setAny and setWireType.
     */
    private BufferedImage imageToSave_;
    /**
     * Converted-pixel caches; null means not yet built. For 8-bit and 16-bit images they alias the
     * wire arrays.
     */
    private ImagePixels myConvertedPixels_ = null;
    private ImagePixels myConvertedIntensityPixels_ = null;
    /**
     * Built lazily on first use by getGrayScaleIndexColorModel and shared by every instance.
     */
    private static IndexColorModel grayscaleModel_;
    /**
     * Pre-incremented before use, so the first generated image ID is 1001. Shared by all
     * instances.
     */
    private static int uniqueID_ = 1000;
    private String userName_;

    /**
     * Constructs a null image. The width and height are one. The pixels[] array has a
     * length of one and will point to a byte that is a hex 00. For our purposes, a null image
     * is considered to be an image with an extent of one point.
     */

    public WTImage() {
        // The val++ loop runs once, so the single pixel byte is 0. The ID comes from the shared
        // counter.
        byte val = 0;
        final int size = 1;
        byte pixels[] = new byte[size];
        for (byte i = 0; i < size; i++) pixels[i] = val++;
        vdm.WTCalibrationInfo calib = new WTCalibrationInfo().getWireType();
        ImagePixels imagePixels[] = new ImagePixels[1];
        imagePixels[0] = new ImagePixels(new SRect(
                    new WTOrigin().getWireType(),
                    new WTSize(1.0,1.0).getWireType()),
                    pixels,new short[0],new int[0],new byte[0]);
        // isNull is false here, because a 1x1 image is a real image. Only WTImage(vdm.WTImage)
        // with null and setAny(null) set isNull.
        wt_ = new vdm.WTImage(
                    false, ++uniqueID_, (short) size, (short) size,
                    PixelType.k8BitPixel,calib, ImageEncoding.kRowMajor, imagePixels,
                    "", 0, "", new WTPointCloud().getWireType(),
                    new WTImagePixels().getWireType(), false);

    }

    /**
     * Constructs an uninitialized image. The width and height are one. The array
     * is provided but not filled with data, though it will be size 1 for a 8-bit or
     * 16-bit image and size 4 for a RGB image.
     */

    public WTImage(PixelType pixType) {
        // The same 1x1 placeholder, but typed. 16-bit gets one short of 0. kRGBPixel gets the 4
        // bytes 0, 1, 2, 3 from val++ to fit the 4-byte pixel layout. Every other type, the Bayer
        // types included, gets a single byte.
        byte val = 0;
        final int size = 1;
        vdm.WTCalibrationInfo calib = new WTCalibrationInfo().getWireType();
        ImagePixels imagePixels[] = new ImagePixels[1];
        if (pixType == PixelType.k16BitPixel) {
            short pixelsUInt16[] = new short[size];
            for (byte i = 0; i < size; i++) pixelsUInt16[i] = val++;
            imagePixels[0] = new ImagePixels(new SRect(
                    new WTOrigin().getWireType(),
                    new WTSize(1.0,1.0).getWireType()),
                    new byte[0], pixelsUInt16,new int[0], new byte[0]);
        }
        else {
            int sizeInBytes = size;
            if (pixType == PixelType.kRGBPixel) sizeInBytes *= 4;
            byte pixels[] = new byte[sizeInBytes];
            for (byte i = 0; i < sizeInBytes; i++) pixels[i] = val++;
            imagePixels[0] = new ImagePixels(new SRect(
                    new WTOrigin().getWireType(),
                    new WTSize(1.0,1.0).getWireType()),
                    pixels,new short[0],new int[0],new byte[0]);
        }
        wt_ = new vdm.WTImage(false, ++uniqueID_, (short)size, (short)size,
                pixType,calib, ImageEncoding.kRowMajor, imagePixels, "", 0, "",
                    new WTPointCloud().getWireType(), new WTImagePixels().getWireType(), false);
    }

    /**
     * Constructs an 8-bit image.
     * @param imageID identifier for the image 
     * @param width image width
     * @param height image height 
     * @param pixType pixel type 
     * @param calInfo image calibration information
     * @param encoding image encoding 
     * @param pixels pixel data 
     */
    public WTImage(
            int imageID, short width, short height, PixelType pixType,
            WTCalibrationInfo calInfo, ImageEncoding encoding, byte[] pixels) {
        // Nothing here checks the array length or that pixType matches it. The converters expect
        // width*height bytes for 8-bit and Bayer, and 4*width*height for kRGBPixel.
        ImagePixels[] imagePixels = new ImagePixels[1];
        imagePixels[0] = new ImagePixels(new SRect(
                new WTOrigin().getWireType(),new WTSize(width,height).getWireType()),
                pixels, new short[0], new int[0], new byte[0]);
        wt_ = new vdm.WTImage(false, imageID, width, height, pixType,
                calInfo.getWireType(), encoding,
                imagePixels, "", 0, "", new WTPointCloud().getWireType(), new WTImagePixels().getWireType(), false);
    }

    /**
     * Constructs a 16-bit image. 
     * @param imageID identifier for the image 
     * @param width image width
     * @param height image height 
     * @param pixType pixel type
     * @param calInfo image calibration info
     * @param encoding image encoding
     * @param pixels pixel data
     */

    public WTImage(int imageID, short width, short height,
            PixelType pixType, WTCalibrationInfo calInfo,
            ImageEncoding encoding, short[] pixels) {
        // The shorts hold unsigned 16-bit values, width*height of them.
        ImagePixels[] imagePixels = new ImagePixels[1];
        imagePixels[0] = new ImagePixels(new SRect(
                new WTOrigin().getWireType(),new WTSize(width,height).getWireType()),
                new byte[0], pixels, new int[0], new byte[0]);
        wt_ = new vdm.WTImage(false, imageID, width, height, pixType,
                calInfo.getWireType(), encoding,
                imagePixels, "", 0, "", new WTPointCloud().getWireType(), new WTImagePixels().getWireType(), false);
    }

    /**
     * Constructs an image with 32-bit pixel data. Does not
     * provide a constructor for BayerRGB data.
     * @param imageID identifier for the image
     * @param width image width
     * @param height image height
     * @param pixType pixel type 
     * @param calInfo image calibration info
     * @param encoding image encoding
     * @param pixels 32-bit pixel data 
     */

    public WTImage(int imageID, short width, short height,
            PixelType pixType, WTCalibrationInfo calInfo,
            ImageEncoding encoding, int[] pixels) {
        // Values go into pixelsUInt32, which getImage and getImagetoSave never read.
        ImagePixels[] imagePixels = new ImagePixels[1];
        imagePixels[0] = new ImagePixels(new SRect(
                new WTOrigin().getWireType(),new WTSize(width,height).getWireType()),
                new byte[0], new short[0], pixels, new byte[0]);
        wt_ = new vdm.WTImage(false, imageID, width, height, pixType,
                calInfo.getWireType(), encoding, imagePixels, "", 0, "", new WTPointCloud().getWireType(), new WTImagePixels().getWireType(), false);
    }
    
    
    /**
     * Allocates an 8-bit image, a 16-bit image, or an RGB image. allocates the pixels array. 
     * @param imageID identifier for the image
     * @param width image width
     * @param height image height
     * @param pixType pixel type 
     * @param calInfo image calibration info
     * @param encoding image encoding
     * @param allocateIntensity set to true to allocate an intensity image (8-bit, 16-bit or RGB based on intensityType)
     * @param allocatePointCloud set to true to allocate point cloud data
     * @param intensityType type of intensity image (8-bit, 16-bit or RGB) 
     */

    public WTImage(int imageID, short width, short height,
            PixelType pixType, WTCalibrationInfo calInfo,
            ImageEncoding encoding, boolean allocateIntensity, boolean allocatePointCloud, PixelType intensityType) {
        // Only 8-bit, RGB and 16-bit main images can be allocated; any other pixType throws before
        // intensity or point cloud are touched. Sizes use int arithmetic on the short dimensions,
        // so a negative width or height throws NegativeArraySizeException, and 4*width*height
        // exceeds Integer.MAX_VALUE above about 23170x23170.
        ImagePixels[] imagePixels = new ImagePixels[1];
        if (pixType == PixelType.k8BitPixel) {
            imagePixels[0] = new ImagePixels(new SRect(
                    new WTOrigin().getWireType(),new WTSize(width,height).getWireType()),
                    new byte[width*height], new short[0], new int[0],new byte[0]);
        } else if (pixType == PixelType.kRGBPixel) {
            imagePixels[0] = new ImagePixels(new SRect(
                new WTOrigin().getWireType(),new WTSize(width,height).getWireType()),
                new byte[4*width*height], new short[0], new int[0], new byte[0]);
        } else if (pixType == PixelType.k16BitPixel) {
            imagePixels[0] = new ImagePixels(new SRect(
                    new WTOrigin().getWireType(),new WTSize(width,height).getWireType()),
                    new byte[0], new short[width*height], new int[0],new byte[0]);
        } else
            throw new UnsupportedOperationException("Not considered vdm.PixelType");
        // Need to allocate intensity ImagePixels here
        ImagePixels intensity = new ImagePixels(new SRect(
                new WTOrigin().getWireType(),new WTSize(1.0,1.0).getWireType()),
                    new byte[0],new short[0],new int[0],new byte[0]);
        // Without allocateIntensity the intensity stays all-empty, so getIntensityLength reports
        // 0. intensityType is then never read and may be null.
        if (allocateIntensity) {
            if (intensityType == PixelType.k8BitPixel) {
                intensity.pixels = new byte[width*height];
            } else if (intensityType == PixelType.k16BitPixel) {
                intensity.pixelsUInt16 = new short[width*height];
            } else if (intensityType == PixelType.kRGBPixel) {
                intensity.pixelsRGB = new byte[width*height*4]; // Note: 4 bytes per pixel 
            } else 
                throw new UnsupportedOperationException("Not considered vdm.PixelType for intensity");
        }
        
        WTPointCloud pointCloud = new WTPointCloud();
        // Three floats per pixel (x, y, z); 640x480 gives 921,600 floats.
        if (allocatePointCloud) {
            pointCloud = new WTPointCloud(width, height, new float[3*width*height]);
        }

         // is3DImage is passed as false even when intensity or a point cloud is allocated.
         // is3DImage() decides from the data instead.
         wt_ = new vdm.WTImage(false, imageID, width, height, pixType,
                calInfo.getWireType(), encoding, imagePixels, "", 0, "", pointCloud.getWireType(), intensity, false);

    }
    
    /**
     * Constructs an image (8-bit, 16-bit or RGB) from a BufferedImage. 
     * 
     * @param image 
     * @param calibrationInfo 
     * @throws NullPointerException
     * @throws InterruptedException
     * @throws IllegalArgumentException 
     */
    
    public WTImage(BufferedImage image, WTCalibrationInfo calibrationInfo)
            throws NullPointerException,InterruptedException,IllegalArgumentException {
        // completeInitialization keeps image in the weak cache, so getImage returns this same
        // object while it stays reachable.
        completeInitialization(image,calibrationInfo);
    }
    
    /**
     * Constructs a WTImage object from an image file. 
     * @param sFile an absolute path or a relative path to the file
     * @return A valid WTImage object if "sFile" refers to a PNG image file. 
     * Otherwise null is returned.
     */
    public static WTImage createFromFile(String sFile)
    {
        // Every failure comes back as null with no cause, including a missing file, an unsupported
        // BufferedImage type and a corrupt matrix or doc chunk.
        try
        {
            WTImage image = new WTImage(sFile);
            return image;
        }
        catch (Exception e)
        {
        }
        return null;
    }
    
    /**
    * Helper function that creates a BufferedImage from a png file. Calibration Information
    * can be provided if available, otherwise a default is used.
    */
    
    private WTImage(String sFile) throws NullPointerException,InterruptedException,IllegalArgumentException
    {
        // Loading order matters. completeInitialization first creates wt_ from the PNG pixels. The
        // deprecated chunks and the matrix chunk may then swap in depth. The doc chunk goes last
        // so its stored Is3DImage flag overrides the true that convertIfNecessary sets.
        WTCalibrationInfo calibrationInfo = null;
        ImageIO iio = new ImageIO();
        BufferedImage image = iio.loadFromDisk(sFile,true);
        
        if (image == null) 
            throw new NullPointerException("WTImage constructor");
        
        // A calibration chunk that fails to parse falls back to the default calibration instead of
        // failing the load.
        byte[] data = iio.getPrivateData(PNG_CALIBRATION_CHUNK);
        if (data != null)
        {
            try
            {
                calibrationInfo = new WTCalibrationInfo(data);
            }
            catch (Exception e)
            {
                calibrationInfo = new WTCalibrationInfo();
            }
        }
        else
        {
            calibrationInfo = new WTCalibrationInfo();
        }
        
        completeInitialization(image,calibrationInfo);
        
        byte[] depthData = iio.getPrivateData(PNG_DEPTH_CHUNK_DEPRECATED);
        byte[] pcdData = iio.getPrivateData(PNG_POINTCLOUD_CHUNK_DEPRECATED);
        if (wt_ != null) {
            // The deprecated depth chunk holds raw 8-bit depth, width*height bytes, taken as is.
            if (depthData != null) {
                ImagePixels depthPixels = new ImagePixels(new SRect(
                        new WTOrigin().getWireType(),new WTSize(getWidth(),getHeight()).getWireType()),
                        depthData, new short[0], new int[0],new byte[0]);
                convertIfNecessary(depthPixels);
            }
            if (pcdData != null) {
                // The point cloud takes the PNG's dimensions, narrowed to short.
                wt_.ptCloud = new WTPointCloud((short)image.getWidth(), (short)image.getHeight(), pcdData).getWireType();
            }
        }
        
        // Unlike calibration, a damaged matrix or doc chunk aborts the load with
        // IllegalArgumentException.
        byte[] mtxData = iio.getPrivateData(PNG_MATRIX_CHUNK);
        if (mtxData != null) {
            try {
                // A file saved from a converted image holds the depth as the PNG pixels and the
                // intensity in an INTN record. loadMatrixData then fills wt_.intensity and returns
                // null, so convertIfNecessary leaves the image as it is.
                ImagePixels depthPixels = loadMatrixData(mtxData);
                convertIfNecessary(depthPixels);
            } catch (Exception e) {
                throw new IllegalArgumentException("Png Matrix Chunk Is Corrupted");
            }
        }

        byte[] docData = iio.getPrivateData(PNG_DOCDATA_CHUNK);
        if (docData != null) {
            try {
                loadDocumentData(docData);
            } catch (Exception e) {
                throw new IllegalArgumentException("Png Doc Data Chunk Is Corrupted");
            }
        }

    }
    
    /**
     * Turns a plain image into a 3D one: the current main pixels become the intensity image and
     * depthData becomes images[0]. It runs only when depthData holds 8, 16 or 32-bit data and no
     * intensity exists yet, so a second call leaves the image unchanged and returns false. Returns
     * true when wt_ was replaced.
     */
    private boolean convertIfNecessary(ImagePixels depthData) {
        if (wt_ != null && depthData != null) {
            if ((depthData.pixels.length > 0 || depthData.pixelsUInt16.length > 0 || depthData.pixelsUInt32.length > 0) &&
                wt_.intensity.pixels.length == 0 &&
                wt_.intensity.pixelsUInt16.length == 0 &&
                wt_.intensity.pixelsUInt32.length == 0 &&
                wt_.intensity.pixelsRGB.length == 0) {
                boolean is3DImage = true;
                ImagePixels intensPixels = wt_.images[0];
                PixelType pixType = getPixType();
                // RGB intensity is read from pixelsRGB by getIntensityType and
                // getConvertedIntensityImagePixels, so the color bytes move out of pixels. Left in
                // pixels, the intensity would be typed 8-bit.
                if (pixType == PixelType.kRGBPixel && intensPixels.pixels.length > 0 && intensPixels.pixelsRGB.length == 0) {
                    intensPixels.pixelsRGB = intensPixels.pixels;
                    intensPixels.pixels = new byte[0];
                }
                ImagePixels[] imagePixels = new ImagePixels[1];
                imagePixels[0] = depthData;
                PixelType convertedType = PixelType.k8BitPixel;
                // The new type is 16-bit only when the depth holds shorts; anything else is
                // labelled k8BitPixel.
                if (depthData.pixelsUInt16.length > 0) convertedType = PixelType.k16BitPixel;
                // A new wire struct with a fresh ID. Name, number, address, calibration and point
                // cloud carry over, and is3DImage is set to true.
                wt_ = new vdm.WTImage(false, ++uniqueID_, getWidth(), getHeight(),
                    convertedType, getCalInfo().getWireType(), ImageEncoding.kRowMajor, imagePixels, getImageName(),
                    (int) getImageNum(), getIpAddr(), getPointCloud().getWireType(), intensPixels, is3DImage);
                // The old BufferedImage and point-cloud views described the previous wt_, so they
                // are dropped.
                imageRef_ = null;
                pointCloudRef_ = null;
                intensityImageRef_ = null;
                return true;
            }
        }
        return false;
    }
    
    /**
    * Helper function that creates a BufferedImage from a URL location. Calibration Information
    * can be provided if available, otherwise a default is used.
    * 
    * @throws NullPointerException if there was an error aquiring the raw image data
    * @throws InterruptedException if grabbing the image was interrupted
    * @param url image to pull data from
    **/
    
    public WTImage(URL url) throws NullPointerException,InterruptedException, IllegalArgumentException
    {
        // Same loading sequence as the file constructor, reading from a URL instead.
        WTCalibrationInfo calibrationInfo = null;
        ImageIO iio = new ImageIO();
        BufferedImage image = iio.loadFromDisk(url,true);
        
        if (image == null) 
            throw new NullPointerException("WTImage constructor");
        
        byte[] data = iio.getPrivateData(PNG_CALIBRATION_CHUNK);
        if (data != null)
        {
            try
            {
                calibrationInfo = new WTCalibrationInfo(data);
            }
            catch (Exception e)
            {
                calibrationInfo = new WTCalibrationInfo();
            }
        }
        else
        {
            calibrationInfo = new WTCalibrationInfo();
        }
        
        completeInitialization(image,calibrationInfo);

        byte[] depthData = iio.getPrivateData(PNG_DEPTH_CHUNK_DEPRECATED);
        byte[] pcdData = iio.getPrivateData(PNG_POINTCLOUD_CHUNK_DEPRECATED);
        if (wt_ != null) {
            if (depthData != null) {
                ImagePixels depthPixels = new ImagePixels(new SRect(
                        new WTOrigin().getWireType(),new WTSize(getWidth(),getHeight()).getWireType()),
                        depthData, new short[0], new int[0],new byte[0]);
                convertIfNecessary(depthPixels);
            }
            if (pcdData != null) {
                wt_.ptCloud = new WTPointCloud((short)image.getWidth(), (short)image.getHeight(), pcdData).getWireType();
            }
        }
        
        byte[] mtxData = iio.getPrivateData(PNG_MATRIX_CHUNK);
        if (mtxData != null) {
            try {
                ImagePixels depthPixels = loadMatrixData(mtxData);
                convertIfNecessary(depthPixels);
            } catch (Exception e) {
                throw new IllegalArgumentException("Png Matrix Chunk Is Corrupted");
            }
        }

        byte[] docData = iio.getPrivateData(PNG_DOCDATA_CHUNK);
        if (docData != null) {
            try {
                loadDocumentData(docData);
            } catch (Exception e) {
                throw new IllegalArgumentException("Png Doc Data Chunk Is Corrupted");
            }
        }

    }
    
    /**
     * Constructs a copy of a vdm.WTImage.
     */
    @Override
    public Object clone()
    {
        // The copy goes through the vdm.WTImage constructor, so a stitched image is flattened in
        // the copy. Caches and userName_ are not carried over.
        return new WTImage(wt_);
    }
    
    /**
     * Fills wt_ from a BufferedImage. Only TYPE_3BYTE_BGR, TYPE_BYTE_GRAY, TYPE_BYTE_INDEXED and
     * TYPE_USHORT_GRAY are accepted; any other type throws IllegalArgumentException after image is
     * already in the weak cache. Dimensions are narrowed to short, so sizes above 32767 do not
     * survive.
     */
    private void completeInitialization(BufferedImage image,WTCalibrationInfo calibrationInfo)
            throws NullPointerException,InterruptedException, IllegalArgumentException
    {
        if (calibrationInfo == null)
            throw new NullPointerException("WTImage constructor, no WTCalibrationInfo");
        
        // Cached first so that getImage can return the source image instead of rebuilding it.
        imageRef_ = new WeakReference<>(image);
        int width = image.getWidth();
        int height = image.getHeight();
        int numberOfPixels = width*height;
        byte[] pixelData = null;
        ImagePixels[] imagePixels;
        PixelType pixType;
        
        imagePixels = new ImagePixels[1];
        
        switch (image.getType())
        {
        case BufferedImage.TYPE_3BYTE_BGR: // note: only BGR is accepted, not RGB
            {
                pixType = PixelType.kRGBPixel;
                // PixelGrabber delivers default-RGB ints, 0xAARRGGBB, one per pixel in row order
                // with a scan width of width.
                int[] pixels = new int[numberOfPixels];
                PixelGrabber pg =
                    new PixelGrabber(image,0,0,width,height,pixels,0,width);
                try
                {
                    pg.grabPixels();
                }
                catch (InterruptedException e)
                {
                    throw new InterruptedException("WTImage constructor");
                }
                // An aborted grab leaves pixels incomplete, so it is reported the same way as an
                // interruption.
                if ((pg.getStatus() & ImageObserver.ABORT) != 0)
                    throw new InterruptedException("WTImage constructor"); 
                
                // Each pixel is stored as 4 bytes: blue, green, red, 0, the layout
                // convertBayerImage_ expects for kRGBPixel. For example, 0xFF102030 becomes 0x30,
                // 0x20, 0x10, 0x00.
                int sizeInBytes = numberOfPixels*4;
                pixelData = new byte[sizeInBytes];
                for (int i = 0; i < numberOfPixels; i++)
                {
                    int pixel = pixels[i];
                    byte red = (byte)((pixel >> 16) & 0xFF);
                    pixelData[i*4 + 2] = red;
                    byte green = (byte)((pixel >> 8) & 0xFF);
                    pixelData[i*4 + 1] = green;
                    byte blue = (byte)(pixel & 0xFF);
                    pixelData[i*4] = blue;
                    pixelData[i*4 + 3] = (byte)0;
                }
                
                imagePixels[0] = new ImagePixels(new SRect(
                    new WTOrigin().getWireType(),new WTSize(width,height).getWireType()),
                    pixelData, new short[0], new int[0], new byte[0]);
                
            }
            break;
            
        case BufferedImage.TYPE_BYTE_GRAY:
        case BufferedImage.TYPE_BYTE_INDEXED:
            {
                pixType = PixelType.k8BitPixel;
                WritableRaster wr = image.getRaster();
                DataBuffer db = wr.getDataBuffer();
                // getData returns the raster's own array, so the wire pixels and the source
                // BufferedImage share storage. For TYPE_BYTE_INDEXED the stored bytes are palette
                // indices, not gray levels.
                if (db instanceof DataBufferByte)
                {
                    DataBufferByte dbb = (DataBufferByte)db;
                    pixelData = dbb.getData();
                }
                else
                {
                    int[] pixels = new int[numberOfPixels];
                    PixelGrabber pg =
                        new PixelGrabber(image,0,0,width,height,pixels,0,width);
                    try
                    {
                        pg.grabPixels();
                    }
                    catch (InterruptedException e)
                    {
                        throw new InterruptedException("WTImage constructor");
                    }
                    if ((pg.getStatus() & ImageObserver.ABORT) != 0)
                        throw new InterruptedException("WTImage constructor"); 
                    
                    // Keeps only the low byte of each ARGB int, which is the blue channel; it
                    // equals the gray level when red, green and blue are equal.
                    pixelData = new byte[numberOfPixels];
                    for (int i = 0; i < numberOfPixels; i++)
                        pixelData[i] = (byte)pixels[i];
                }
                
                imagePixels[0] = new ImagePixels(new SRect(
                    new WTOrigin().getWireType(),new WTSize(width,height).getWireType()),
                    pixelData, new short[0], new int[0], new byte[0]);
                
            }
            break;
            
        case BufferedImage.TYPE_USHORT_GRAY:
            {
                short[] pixelDataUInt16 = null;
                pixType = PixelType.k16BitPixel;
                WritableRaster wr = image.getRaster();
                DataBuffer db = wr.getDataBuffer();
                // getData again returns the raster's own array, shared with the source image.
                if (db instanceof DataBufferUShort)
                {
                    DataBufferUShort dbb = (DataBufferUShort)db;
                    pixelDataUInt16 = dbb.getData();
                }
                else
                {
                    int[] pixels = new int[numberOfPixels];
                    PixelGrabber pg =
                        new PixelGrabber(image,0,0,width,height,pixels,0,width);
                    try
                    {
                        pg.grabPixels();
                    }
                    catch (InterruptedException e)
                    {
                        throw new InterruptedException("WTImage constructor");
                    }
                    if ((pg.getStatus() & ImageObserver.ABORT) != 0)
                        throw new InterruptedException("WTImage constructor"); 
                    
                    pixelDataUInt16 = new short[numberOfPixels];
                    for (int i = 0; i < numberOfPixels; i++)
                        pixelDataUInt16[i] = (short)pixels[i];
                }
                
                imagePixels[0] = new ImagePixels(new SRect(
                    new WTOrigin().getWireType(),new WTSize(width,height).getWireType()),
                    new byte[0], pixelDataUInt16, new int[0], new byte[0]);
                
            }
            break;
            
        default:
            throw new IllegalArgumentException("Unrecognized BufferedImage type");
            
        }
        wt_ = new vdm.WTImage(
                false, ++uniqueID_, (short) width, (short) height, pixType,
                calibrationInfo.getWireType(), ImageEncoding.kRowMajor, imagePixels,
                "", 0, "", new WTPointCloud().getWireType(), new WTImagePixels().getWireType(), false); // Depth data added in subsequent step.

    }
    
    /**
     * <B>Comm Action</b>: Creates a WTImage from an vdm.WTImage.
     */
    
    public WTImage(vdm.WTImage wt) {
        // A field-by-field copy into a new wire struct. A stitched image is flattened right away,
        // so images built here never report kStitchedRowMajor from getEncoding.
        if (wt != null) {
            wt_ = new vdm.WTImage(wt.isNull, wt.imageID, wt.width, wt.height,
                    wt.pixType, wt.calInfo, wt.encoding, wt.images, wt.imageName,
                    wt.imageNum, wt.ipAddr, wt.ptCloud, wt.intensity, wt.is3DImage);
            if (wt_.encoding == ImageEncoding.kStitchedRowMajor) {
                convertStitchedImage_();
            }
        } else {
            // A null wire struct becomes the 1x1 placeholder flagged isNull, which equals()
            // matches only against other null images.
            wt_ = new WTImage().getWireType();
            wt_.isNull = true;
        }
    }

    /**
     * <B>Comm Action</b>: Creates a WTBase object from an any. It calls
     * setAny() to perform the conversion. If the conversion fails, the error is returned
     * in err.
     * @param any
     * @param err
     */

    public WTImage(Any any, ErrorTypeHolder err) {
        // Any failure is returned through err. wt_ then stays null, since there is no earlier
        // value.
        err.value = setAny(any);
    }

    /**
     * <B>Comm Action</b>: Converts the contents of the WTImage to a corresponding
     * vdm.WTImage. It then inserts the vdm.WTImage into an any.
     */
    @Override
    public Any getAny(ErrorTypeHolder err) {
        // Returns null, with err set, when wt_ is null or insertion fails. BAD_OPERATION maps to
        // kInvalidType; other CORBA system exceptions go to ErrorFunnel and map to kCommFailure.
        Any any = null;
        err.value = ErrorType.kOk;
        if (wt_ != null) {
            try {
                any = Orb.create_any();
                WTImageHelper.insert(any, wt_);
            } catch (BAD_OPERATION badOp) {
                err.value = ErrorType.kInvalidType;
            } catch (SystemException e) {
                ErrorFunnel.funnelError(this, e, "WTImage.getAny()");
                err.value = ErrorType.kCommFailure;
            }
        } else {
            err.value = ErrorType.kObjectDoesNotExist;
        }

        return any;
    }

    /**
     * Kept only on this wrapper and not in the wire struct, so getAny, toByteArray and saveToDisk
     * do not carry it.
     */
    public String getUserName() {
        return userName_;
    }

    public void setUserName(String userName) {
        userName_ = userName;
    }

    /**
     * Returns the live wire struct. Changes made through it bypass the caches, which keep their
     * old contents until setWireType or setAny.
     */
    public vdm.WTImage getWireType() {
        return wt_;
    }

    /**
     * <b>Comm Action</b>: Tests for equality. Does content based comparison of the
     * vdm.WTImage. If the compared fields are equal and are of the same
     * size, equals returns true.
     * @param wtBase Object to compare to
     * @return true if equal
     */
    @Override
    public boolean equals(WTBase wtBase)
    {
        // Compares calibration, encoding, size, pixel type, sub-image rects, 8-bit and 16-bit main
        // pixels, and 8-bit intensity bytes. 32-bit pixels and RGB or 16-bit intensity are not
        // compared.
        boolean retVal = false;
        if (wtBase == null) return false;
        if (!this.getClass().isInstance(wtBase)) return false;
        final WTImage compWT = (WTImage) wtBase;
        final vdm.WTImage otherWT = compWT.getWireType();
        // Two null images are equal whatever their content, and a null image never equals a
        // non-null one.
        if (wt_.isNull == true || otherWT.isNull == true)
        {
            return wt_.isNull == otherWT.isNull;
        }
        WTPointCloud ptcld  = this.getPointCloud();
        WTPointCloud ptcld2 = compWT.getPointCloud();
        // Starts true, and only the isNull flags can change it. Point-cloud coordinates take no
        // part in the result.
        boolean ptcldequals = true;
        if( ptcld.length() == 0 && ptcld2.length() == 0 )
            ptcldequals = true;
        
        if( ptcld.getWireType().isNull == true || ptcld2.getWireType().isNull == true )
        {
            ptcldequals = ( ptcld.getWireType().isNull == ptcld2.getWireType().isNull );
            if( ptcld.length() == 0 && ptcld2.length() == 0 )
                ptcldequals = true;
        }        

        boolean intensityequals = true;
        if( otherWT.intensity.pixels.length > 0 || this.wt_.intensity.pixels.length > 0 )
        {
            intensityequals = ( wt_.intensity.pixels.length == otherWT.intensity.pixels.length );
            for( int i = 0; intensityequals && i < wt_.intensity.pixels.length; i++ )
            {
                if( wt_.intensity.pixels.length == 0 || otherWT.intensity.pixels.length == 0 )
                {
                    intensityequals = ( wt_.intensity.pixels.length == otherWT.intensity.pixels.length );
                    break;
                }
                if( wt_.intensity.pixels[ i ] != otherWT.intensity.pixels[ i ] )
                {
                    intensityequals = false;
                    break;
                }
            }
        }
        
        if (getCalInfo().equals(compWT.getCalInfo())              &&
                wt_.encoding == otherWT.encoding                  &&
                wt_.height == otherWT.height                      &&
                wt_.pixType == otherWT.pixType                    &&
                wt_.width == otherWT.width                        &&
                wt_.images.length == otherWT.images.length        &&
                ptcldequals && intensityequals                                         ) 
       {
            retVal = true;
            for (int j = 0; j < wt_.images.length; j++ )
            {
                final WTRect wtRect = new WTRect(wt_.images[j].rect);
                final WTRect otherRect = new WTRect(otherWT.images[j].rect);
                if (!wtRect.equals(otherRect))
                {
                    retVal = false;
                    break;
                }
                
                else
                {
                    for (int i = 0; i < wt_.images[j].pixels.length; i++) {
                        if (wt_.images[j].pixels[i] != otherWT.images[j].pixels[i]) {
                            retVal = false;
                            break;
                        }
                    }
                    if (!Arrays.equals(wt_.images[j].pixelsUInt16, otherWT.images[j].pixelsUInt16)) {
                        retVal = false;
                        break;
                    }
                }
            }
        }
        return retVal;
    }
    
    /**
     * Identity palette: index i maps to gray (i, i, i), so 8-bit values display unchanged.
     */
    private static IndexColorModel getGrayScaleIndexColorModel()
    {
        if (grayscaleModel_ == null)
        {
            byte[] rmap = new byte[256];
            byte[] gmap = new byte[256];
            byte[] bmap = new byte[256];
            for (int i = 0; i < 256; i++)
            {
                rmap[i] = (byte)i;
                gmap[i] = (byte)i;
                bmap[i] = (byte)i;
            }
            grayscaleModel_ = new IndexColorModel(8,256,rmap,gmap,bmap);
        }
        return grayscaleModel_;
    }
    
    /**
     * Returns true if the image is a color image.
     */
    public boolean isColorImage()
    {
        // Bayer types count as color because getImage demosaics them to 3 bytes per pixel. Any
        // other pixel type gives false, as does a missing wt_.
        if (wt_ != null)
        {
            switch (wt_.pixType.value())
            {
                
            case (vdm.PixelType._kRGBPixel):
            case (vdm.PixelType._k8BitBayerRedPixel):
            case (vdm.PixelType._k8BitBayerGreenInRedPixel):
            case (vdm.PixelType._k8BitBayerGreenInBluePixel):
            case (vdm.PixelType._k8BitBayerBluePixel):
                return true;
                
            case (vdm.PixelType._k8BitPixel):
            case (vdm.PixelType._k16BitPixel):
                return false;
            }
        }
        return false;
    }
    /**
     * Returns true if the image is of type TYPE_USHORT_GRAY. 
     */
    public boolean isGrayU16Image()
    {
        // True only for k16BitPixel.
        if (wt_ != null)
        {
            switch (wt_.pixType.value())
            {
                
            case (vdm.PixelType._kRGBPixel):
            case (vdm.PixelType._k8BitBayerRedPixel):
            case (vdm.PixelType._k8BitBayerGreenInRedPixel):
            case (vdm.PixelType._k8BitBayerGreenInBluePixel):
            case (vdm.PixelType._k8BitBayerBluePixel):
                return false;
                
            case (vdm.PixelType._k8BitPixel):
                return false;
                
            case (vdm.PixelType._k16BitPixel):
                return true;
            }
        }
        return false;
    }


    /**
     * Returns the image as a BufferedImage. The image is represented in a screen compatible form.
     */
    public BufferedImage getImage()
    {
        
        /** There are three options for a pixel type:
         * 
         * k8BitPixel is converted to a BufferedImage.TYPE_BYTE_INDEXED with a grayscale color model
         * kRGBPixel and the Bayer pixel types are converted to a BufferedImage.TYPE_3BYTE_BGR
         * k16BitPixel is converted to a BufferedImage.TYPE_USHORT_GRAY
         **/
        
        BufferedImage bufferedImage = null;
        try
        {
            // Reuses the weakly held image while it is still reachable. It is not rebuilt when
            // wt_'s arrays change; only setAny, setWireType and convertIfNecessary drop it.
            bufferedImage =
                (imageRef_ != null)? imageRef_.get():null;
            if (null != bufferedImage) return bufferedImage;
            if (wt_ != null)
            {
                int width = getWidth();
                int height = getHeight();
                switch (wt_.pixType.value())
                {
                case (vdm.PixelType._kRGBPixel):
                    bufferedImage = new BufferedImage(width,height,BufferedImage.TYPE_3BYTE_BGR);
                    imageRef_ = new WeakReference<>(bufferedImage);
                    break;
                case (vdm.PixelType._k8BitBayerRedPixel):
                case (vdm.PixelType._k8BitBayerGreenInRedPixel):
                case (vdm.PixelType._k8BitBayerGreenInBluePixel):
                case (vdm.PixelType._k8BitBayerBluePixel):
                    // Bayer data is demosaiced to 3 bytes per pixel, so it needs the same 3-byte
                    // buffer as RGB.
                    bufferedImage = new BufferedImage(width,height,BufferedImage.TYPE_3BYTE_BGR);
                    imageRef_ = new WeakReference<>(bufferedImage);
                    break;
                case (vdm.PixelType._k8BitPixel):
                    // 8-bit images use the gray palette so that indices display as gray levels.
                    bufferedImage =
                        new BufferedImage(width,height,BufferedImage.TYPE_BYTE_INDEXED,getGrayScaleIndexColorModel());
                    imageRef_ = new WeakReference<>(bufferedImage);
                    break;
                case (vdm.PixelType._k16BitPixel):                
                    bufferedImage = new BufferedImage(width,height,BufferedImage.TYPE_USHORT_GRAY);
                    imageRef_ = new WeakReference<>(bufferedImage);
                    break;
                                    
                default:
                        throw new Exception("Unrecognized PixelType");
                }
                SampleModel sm = bufferedImage.getSampleModel();

                // Bayer and stitched images are converted by copying into
                // a separate ImagePixels object, whose pixel array is then
                // put into a byte buffer.
                ImagePixels pixels = null;
                // Stitched data is flattened inside getConvertedImagePixels before the buffer is
                // wrapped.
                if (wt_.encoding == ImageEncoding.kRowMajor
                            || wt_.encoding == ImageEncoding.kStitchedRowMajor) {
                    pixels = getConvertedImagePixels();
                } else {
                    throw new Exception("Unrecognized ImageEncoding");
                }
                switch (wt_.pixType.value()) {
                    case (vdm.PixelType._kRGBPixel):
                    case (vdm.PixelType._k8BitBayerRedPixel):
                    case (vdm.PixelType._k8BitBayerGreenInRedPixel):
                    case (vdm.PixelType._k8BitBayerGreenInBluePixel):
                    case (vdm.PixelType._k8BitBayerBluePixel):
                    case (vdm.PixelType._k8BitPixel):
                    // setData copies the converted bytes into the new image's raster. The buffer
                    // must hold at least what the sample model covers: 3*width*height for color
                    // and width*height for 8-bit.
                    DataBufferByte db = new DataBufferByte(pixels.pixels, pixels.pixels.length);
                    Raster r = Raster.createRaster(sm, db, null);
                    bufferedImage.setData(r);
                    break;
                case (vdm.PixelType._k16BitPixel):                
                    DataBufferUShort dbs = new DataBufferUShort(pixels.pixelsUInt16, pixels.pixelsUInt16.length); 
                    r = Raster.createRaster(sm, dbs, null);
                    bufferedImage.setData(r);
                    break;
                default:
                        throw new Exception("Unrecognized PixelType");
                }
                return bufferedImage;
            }
        }
        catch (Exception ex)
        {
            // Any failure yields null and drops the cache, including an unsupported pixel type or
            // encoding or a pixel array that is too short.
            System.out.println("Exception in getImage");
            bufferedImage = null;
            imageRef_ = null;
        }
        return null;
    }

    /**
     * Returns the image as a BufferedImage for saving to disk. The result is kept
     * in imageToSave_ and reused on later calls.
     */
    private BufferedImage getImagetoSave()
    {
        /** There are three options for a pixel type:
         * 
         * k8BitPixel is converted to a BufferedImage.TYPE_BYTE_GRAY
         * kRGBPixel and the Bayer pixel types are converted to a BufferedImage.TYPE_3BYTE_BGR
         * k16BitPixel is converted to a BufferedImage.TYPE_USHORT_GRAY
         **/
        try
        {
            // Built once and kept until setAny or setWireType. Unlike getImage, 8-bit data uses
            // TYPE_BYTE_GRAY, which holds the same values the gray palette shows.
            if (imageToSave_ == null)
            {
                if (wt_ != null)
                {
                    int width = getWidth();
                    int height = getHeight();
                    switch (wt_.pixType.value())
                    {
                    case (vdm.PixelType._kRGBPixel):
                        imageToSave_ = new BufferedImage(width,height,BufferedImage.TYPE_3BYTE_BGR);
                        break;
                    case (vdm.PixelType._k8BitBayerRedPixel):
                    case (vdm.PixelType._k8BitBayerGreenInRedPixel):
                    case (vdm.PixelType._k8BitBayerGreenInBluePixel):
                    case (vdm.PixelType._k8BitBayerBluePixel):                        
                        imageToSave_ = new BufferedImage(width,height,BufferedImage.TYPE_3BYTE_BGR);
                        break;
                    case (vdm.PixelType._k8BitPixel):
                        imageToSave_ = new BufferedImage(width,height,BufferedImage.TYPE_BYTE_GRAY);
                        break;
                    case (vdm.PixelType._k16BitPixel):                
                        imageToSave_ = new BufferedImage(width,height,BufferedImage.TYPE_USHORT_GRAY);
                        break;

                    default:
                            throw new Exception("Unrecognized PixelType");
                    }
                    SampleModel sm = imageToSave_.getSampleModel();

                    // Bayer and stitched images are converted by copying into
                    // a separate ImagePixels object, whose pixel array is then
                    // put into a byte buffer.
                    ImagePixels pixels = null;
                    if (wt_.encoding == ImageEncoding.kRowMajor
                            || wt_.encoding == ImageEncoding.kStitchedRowMajor) {
                        pixels = getConvertedImagePixels();
                    } else {
                        throw new Exception("Unrecognized ImageEncoding");
                    }
                    switch (wt_.pixType.value()) {
                        case (vdm.PixelType._kRGBPixel):
                        case (vdm.PixelType._k8BitBayerRedPixel):
                        case (vdm.PixelType._k8BitBayerGreenInRedPixel):
                        case (vdm.PixelType._k8BitBayerGreenInBluePixel):
                        case (vdm.PixelType._k8BitBayerBluePixel):
                        case (vdm.PixelType._k8BitPixel):
                            DataBufferByte db = new DataBufferByte(pixels.pixels, pixels.pixels.length);
                            Raster r = Raster.createRaster(sm, db, null);
                            imageToSave_.setData(r);
                        break;
                        case (vdm.PixelType._k16BitPixel):
                            DataBufferUShort dbs = new DataBufferUShort(pixels.pixelsUInt16, pixels.pixelsUInt16.length); 
                            r = Raster.createRaster(sm, dbs, null);
                            imageToSave_.setData(r);
                            break;
                        default:
                                throw new Exception("Unrecognized PixelType");
                    }
                }
            }
        }
        catch (Exception ex)
        {
            // A failed build leaves imageToSave_ null, so saveToDisk reports kFailed and the next
            // call tries again.
            imageToSave_ = null;
        }
        return imageToSave_;
    }

    /**
     * Returns the name of the image.
     */
    public String getImageName()
    {
        return wt_.imageName;
    }

    /**
     * Returns the number of the image.
     */
    public long getImageNum()
    {
        return wt_.imageNum;
    }

    /**
     * Returns the IP address of the image.
     */
    public String getIpAddr()
    {
        return wt_.ipAddr;
    }

    /**
     * <b>Comm Action</b>: Reconstructs the WTImage from an any. The any is
     * unpacked into the vdm.WTImage reference wt_.
     */
    @Override
    public ErrorType setAny(Any any)
    {
        // Caches are cleared before unpacking, so they are gone even when extraction fails and wt_
        // keeps its old value.
        ErrorType err = ErrorType.kOk;
        myConvertedPixels_ = null;
        myConvertedIntensityPixels_ = null;
        imageRef_ = null;
        pointCloudRef_ = null;
        intensityImageRef_ = null;
        imageToSave_ = null;
        try
        {
            if (any == null)
            {
                ImagePixels imagePixels[] = new ImagePixels[1];
                imagePixels[0] = new ImagePixels(new SRect(
                        new WTOrigin().getWireType(),new WTSize().getWireType()),
                        new byte[0],new short[0],new int[0],new byte[0]);
                // A null any gives a 0x0 image flagged isNull, unlike the 1x1 placeholder the
                // constructors use.
                wt_ = new vdm.WTImage(
                        true, ++uniqueID_, (short) 0, (short) 0,
                        PixelType.k8BitPixel, new WTCalibrationInfo().getWireType(),
                        ImageEncoding.kRowMajor, imagePixels,
                        "", 0, "", new WTPointCloud().getWireType(), new WTImagePixels().getWireType(), false);
            }
            else
            {
                wt_ = WTImageHelper.extract(any);
            }
        }
        catch (BAD_OPERATION badOp)
        {
            err = ErrorType.kInvalidType;
        }
        catch (SystemException e)
        {
            ErrorFunnel.funnelError(this,e,"Construct WTImage");
            err = ErrorType.kCommFailure;
        }
        return err;
    }
    
    /**
     * <b>Comm Action</b>: sets the vdm.WTImage value directly
     */
    public ErrorType setWireType(vdm.WTImage image)
    {
        // The struct is stored as given and is not flattened even if stitched;
        // getConvertedImagePixels flattens it on first use.
        myConvertedPixels_ = null;
        myConvertedIntensityPixels_ = null;
        imageRef_ = null;
        pointCloudRef_ = null;
        intensityImageRef_ = null;
        imageToSave_ = null;
        wt_ = image;
        return ErrorType.kOk;
    }


    /**
     * Returns the data type of the image. Not just Image: distinguishes
     * between color images and other images.
     */
    @Override
    public DataType getDataType()
    {
        // Bayer types count as color images, matching isColorImage.
        if (wt_.pixType == PixelType.kRGBPixel ||
               wt_.pixType == PixelType.k8BitBayerBluePixel ||
               wt_.pixType == PixelType.k8BitBayerGreenInBluePixel ||
            wt_.pixType == PixelType.k8BitBayerGreenInRedPixel ||
            wt_.pixType == PixelType.k8BitBayerRedPixel)
            return DataType.kColorImage;
        else
            return DataType.kGenericImage;
    }

    /**
     * Returns the image identifier.
     */
    public int getImageID()
    {
        return wt_.imageID;
    }

    /**
     * Sets the image identifier.
     */
    public void setImageID(int imageID)
    {
        // Changes the wire struct directly; no cache depends on the ID.
        wt_.imageID = imageID;
    }
    
    /**
     * Is the image one pixel wide and one pixel high?
     */
    public boolean isOneByOne() {
        // The placeholders built by the constructors are 1x1, while a null image from setAny is
        // 0x0 and gives false.
        return getWidth() == 1 && getHeight() == 1;
    }

    /**
     * Returns the width of the image.
     */
    public short getWidth()
    {
        return wt_.width;
    }

    /**
     * Returns the height of the image.
     */
    public short getHeight()
    {
        return wt_.height;
    }

    /**
     * Returns the pixel type of the image. Based on the vdm.PixelType.
     */
    public PixelType getPixType()
    {
        // Bayer types, and any type other than 8-bit and 16-bit, are reported as kRGBPixel.
        // toByteArray writes this value, so a Bayer image reads back as RGB.
        if( wt_.pixType == PixelType.k8BitPixel )
            return PixelType.k8BitPixel;
        else if( wt_.pixType == PixelType.k16BitPixel )
            return PixelType.k16BitPixel;
        else
            return PixelType.kRGBPixel;
    }

    /**
     * Returns a WTCalibrationInfo object fully containing the image's calibration.
     */
    public WTCalibrationInfo getCalInfo()
    {
        // A new wrapper is made on every call.
        return new WTCalibrationInfo(wt_.calInfo);
    }
    
    /**
     * Sets a WTCalibrationInfo object for an image
     */
    public void setCalInfo(WTCalibrationInfo calInfo)
    {
        // Replaces the wire calibration with a new struct built from calInfo's getters. Cached
        // views are kept, since none of them depends on calibration.
        wt_.calInfo = new vdm.WTCalibrationInfo(
            calInfo.getPixelToRealWorld().getWireType(),
            calInfo.getUnitsPerPixel(),
            calInfo.getImageToPixel().getWireType(),
            calInfo.getImageToPixelScale(),
            calInfo.getDistortionFlag(),
            calInfo.getImageCenter().getWireType(),
            calInfo.getDistortToIdealX(),
            calInfo.getDistortToIdealY(),
            calInfo.getIdealToDistortX(),
            calInfo.getIdealToDistortY(),
            calInfo.getFocalLength().getWireType(),
            calInfo.getDistortionCoefficients(),
            calInfo.getIdealToRWCHomography(),
            calInfo.getInverseIdealToRWCHomography(),
            calInfo.getCalibrationPlaneIndex(),
            calInfo.getCalibrationPlanes(),
            calInfo.getTimeStamp(),
            calInfo.getRmsReprojectionError(),
            calInfo.getMaxReprojectionError(),
            false,
            calInfo.getCalibrationMode());

    }

    /**
     * Returns the encoding of the image based on the vdm.ImageEncoding type.
     */
    public ImageEncoding getEncoding()
    {
        return wt_.encoding;
    }
    
    /**
     * Flattens a stitched panorama into one 8-bit row-major canvas of width*height bytes and
     * replaces wt_.images with it. Because of that it runs at most once per wire struct. Each
     * sub-image is an 8-bit block placed by its rect's origin and angle, and canvas pixels that no
     * sub-image covers stay 0.
     */
    private void convertStitchedImage_() {
        int width = wt_.width;
        int height = wt_.height;
        // abs keeps the allocation size non-negative when a short dimension is negative.
        final int count = Math.abs(width*height);
        byte[] pixels = new byte[count];
        ImagePixels imagePixels = new ImagePixels(new SRect(
            new WTOrigin().getWireType(),new WTSize(width,height).getWireType()),
            pixels, new short[0], new int[0], new byte[0]);
        for (int i=0; i < count; i++) pixels[i] = (byte) 0;
        // Walking from the last sub-image down to images[0] means lower indices are drawn later
        // and win where sub-images overlap.
        for (int i = wt_.images.length-1; i >= 0; i--) {
            final WTRect rect = new WTRect(wt_.images[i].rect);
            // Only the canvas area under the rect's bounding box is scanned. Its end values are
            // exclusive and are clamped to the canvas.
            rect.computeExtents();
            int xStart = IxsaRix.AsClosestInt(rect.getMinX());
            int xEnd = IxsaRix.AsClosestInt(rect.getMaxX());
            if (xStart > xEnd) {
                    int tmp = xStart; xStart = xEnd; xEnd = tmp;
            }
            int yStart = IxsaRix.AsClosestInt(rect.getMinY());
            int yEnd = IxsaRix.AsClosestInt(rect.getMaxY());
            if (yStart > yEnd) {
                    int tmp = yStart; yStart = yEnd; yEnd = tmp;
            }
            if (xStart < 0) xStart = 0;
            if (yStart < 0) yStart = 0;
            if (xEnd > width) xEnd = width;
            if (yEnd> height) yEnd = height;

            int subImageX = 0;
            int subImageY = 0;
            // The sub-image size is rounded to the nearest whole pixel, so 99.6 gives 100.
            final int subImageWidth = (int)(rect.getSize().getWidth()+0.5);
            final int subImageHeight = (int)(rect.getSize().getHeight()+0.5);
            final byte[] subImagePixels = wt_.images[i].pixels;
            final WTOrigin transOrg = new WTOrigin(wt_.images[i].rect.org);
            final double cosAng = Math.cos(transOrg.getAngle());
            final double sinAng = Math.sin(transOrg.getAngle());
            final double orgX = transOrg.getPoint().getX();
            final double orgY = transOrg.getPoint().getY();
            double ox = 0.0;
            double oy = 0.0;
            double sinY = 0.0;
            double cosY = 0.0;
            int row = 0;
            int x,y;
            // Each canvas pixel is rotated back by the origin angle into sub-image coordinates: sx
            // = ox*cos + oy*sin and sy = oy*cos - ox*sin, with ox and oy measured from the origin.
            // With angle 0 and origin (10, 20), canvas pixel (12, 25) reads sub-image pixel (2,
            // 5).
            for (y=yStart; y < yEnd; y++) {
                    row = width*y;
                    oy = (double)y - orgY;
                    sinY = oy*sinAng;
                    cosY = oy*cosAng;
                    for (x=xStart; x < xEnd; x++) {
                            ox = (double)x - orgX;
                            subImageX = IxsaRix.AsClosestInt(ox*cosAng + sinY);
                            subImageY = IxsaRix.AsClosestInt(cosY - ox*sinAng);
                            // Points that fall outside the sub-image keep whatever an earlier
                            // sub-image or the zero fill put there.
                            if (subImageX >= 0 && subImageX < subImageWidth && subImageY >= 0 && subImageY < subImageHeight) {
                                    pixels[row + x] = subImagePixels[subImageY*subImageWidth + subImageX];
                            }
                    }
            }
        }
        // The single flattened block replaces all sub-images and the encoding becomes row-major.
        // From then on, getImage and getConvertedImagePixels treat the image as a plain 8-bit one.
        wt_.images = new ImagePixels[1]; 
        wt_.images[0] = imagePixels;
        wt_.encoding = ImageEncoding.kRowMajor;
    }
    
    /* local function to convert the image pixels of RGB and Bayer images
     * into 3 bytes per pixel in myConvertedPixels_. Other pixel types use
     * the image pixels unchanged. */
    
    private void convertBayerImage_() {

        // Fills myConvertedPixels_ for the main image; the caller must already have created it.
        // RGB and Bayer data end up in its pixels array at 3 bytes per pixel. For other types,
        // myConvertedPixels_ becomes the wire's images[0] itself.
        boolean redRow;
        boolean redCol0; // in redRow, is red in column 0?
        int x;

        // The four Bayer types differ only in where the pattern starts. redRow says whether row 0
        // is a red row, and redCol0 says whether that row starts with red. Red gives (true, true),
        // GreenInRed (true, false), GreenInBlue (false, true) and Blue (false, false).
        switch (wt_.pixType.value())
        {
            case (vdm.PixelType._k8BitBayerRedPixel):
                {
                    redRow = true;
                    redCol0 = true;
                }
            break;
            case (vdm.PixelType._k8BitBayerGreenInRedPixel):
                redRow = true;
                redCol0 = false;
            break;
            case (vdm.PixelType._k8BitBayerGreenInBluePixel):
                redRow = false;
                redCol0 = true;
            break;
            case (vdm.PixelType._k8BitBayerBluePixel):
                redRow = false;
                redCol0 = false;
            break;
            
            case (vdm.PixelType._kRGBPixel):
            {
                int w = wt_.width;
                int h = wt_.height;
                // Drops the fourth byte of each 4-byte pixel. A 2x1 input of B0 G0 R0 x B1 G1 R1 x
                // becomes B0 G0 R0 B1 G1 R1, the byte order TYPE_3BYTE_BGR stores.
                myConvertedPixels_.pixels = new byte[3*w*h];
                byte[] inPix = wt_.images[0].pixels;
                for (int y=0; y < h; y++)
                    for (x=0; x < w; x++) {
                        myConvertedPixels_.pixels[3*(y*w+x)] = inPix[4*(y*w+x)];
                        myConvertedPixels_.pixels[3*(y*w+x)+1] = inPix[4*(y*w+x)+1];
                        myConvertedPixels_.pixels[3*(y*w+x)+2] = inPix[4*(y*w+x)+2];
                    }
                return;
            }

            default:
                // Non-color types are used unconverted, so the cache aliases the wire pixels and
                // writes through it change the image.
                myConvertedPixels_ = wt_.images[0];
                return;
        }

        final int w = wt_.width;
        final int h = wt_.height;
        final int s = Math.abs(w*h);

        byte[] inPix = wt_.images[0].pixels; // Input pixel values

        int inDex;
        int y;

        int[] sPix = new int[s];
        // Samples are widened to 0..255 so that sums are not thrown off by signed bytes; the byte
        // 0xC8 reads as 200, not -56.
        for (inDex=0; inDex < s; inDex++) sPix[inDex] = inPix[inDex]&0xFF;

        // inDex walks the input one sample at a time and outDex walks the output three bytes at a
        // time, both in row-major order.
        myConvertedPixels_.pixels = new byte[3*s]; // output pixel buffer
        inDex = 0;
        int outDex = 0;
        boolean redCol = redCol0;

        // The first row, the middle rows and the last row are handled separately, and within each
        // row so are the first and last columns. This way neighbours are only taken from inside
        // the image. It needs a width and height of at least 2, because the border cases still
        // read the row below or above and the columns on either side.
        if (redRow) {

        // even rows
            if (redCol) {
                // 1st pix, even row, absolute corner with Red
                myConvertedPixels_.pixels[outDex++] = (byte) sPix[inDex+w+1]; // red
                // Averages use a shift. (200 + 101) >> 1 gives 150, which fits back into a byte.
                // The four-neighbour averages shift by 2 instead.
                myConvertedPixels_.pixels[outDex++] = (byte) ((sPix[inDex+1] + sPix[inDex+w]) >> 1); // green
                myConvertedPixels_.pixels[outDex++] = (byte) sPix[inDex]; // blue

            } else {
                // 1st pix, even row, absolute corner with green in red row
                myConvertedPixels_.pixels[outDex++] = (byte) sPix[inDex+w]; // red
                myConvertedPixels_.pixels[outDex++] = (byte) sPix[inDex]; // green
                myConvertedPixels_.pixels[outDex++] = (byte) sPix[inDex+1]; // blue
            }

            inDex += 1; // increment along row
            redCol = !redCol;

            // Middle columns, even rows, red here only on red columns
            for (x=1; x < (w-1); x++) {  // for columns greater than 0 and less than w-1
                if (redCol) {
                    // Even row, Red here
                    myConvertedPixels_.pixels[outDex++] = (byte) ((sPix[inDex+w-1]+sPix[inDex+w+1]) >> 1); // red
                    myConvertedPixels_.pixels[outDex++] = (byte) ((sPix[inDex-1]+sPix[inDex+1]) >> 1); // green
                    myConvertedPixels_.pixels[outDex++] = (byte) sPix[inDex]; // blue

                } else {

                    // Even row, green in red row here
                    myConvertedPixels_.pixels[outDex++] = (byte) sPix[inDex+w]; // red
                    myConvertedPixels_.pixels[outDex++] = (byte) sPix[inDex]; // green
                    myConvertedPixels_.pixels[outDex++] = (byte) ((sPix[inDex-1]+sPix[inDex+1]) >> 1); // blue
                }
                inDex++;
                redCol = !redCol;
            }

                // last column, even rows
            if (redCol) {
                // Even row, Red here
                myConvertedPixels_.pixels[outDex++] = (byte) sPix[inDex+w-1]; // red
                myConvertedPixels_.pixels[outDex++] = (byte) ((sPix[inDex-1]+sPix[inDex+w]) >> 1); // green
                myConvertedPixels_.pixels[outDex++] = (byte) sPix[inDex]; // blue

            } else {
                // Even row, green in red row here
                myConvertedPixels_.pixels[outDex++] = (byte) sPix[inDex+w]; // red
                myConvertedPixels_.pixels[outDex++] = (byte) sPix[inDex]; // green
                myConvertedPixels_.pixels[outDex++] = (byte) sPix[inDex-1]; // blue
            }
            inDex++;

        } else {
        // odd rows
            if (redCol) {
                // Red row, first column
                myConvertedPixels_.pixels[outDex++] = (byte) sPix[inDex+1]; // red
                myConvertedPixels_.pixels[outDex++] = (byte) sPix[inDex]; // green
                myConvertedPixels_.pixels[outDex++] = (byte) sPix[inDex+w]; // blue

            } else {
                // Red row, first column
                myConvertedPixels_.pixels[outDex++] = (byte) sPix[inDex]; //  red
                myConvertedPixels_.pixels[outDex++] = (byte) ((sPix[inDex+1]+sPix[inDex+w]) >> 1); // green
                myConvertedPixels_.pixels[outDex++] = (byte) sPix[inDex+w+1]; // blue
            }
            inDex += 1; // increment along row
            redCol = !redCol;

            // Middle columns, odd, red row, last column
            for (x=1; x < (w-1); x++) {  // Red (blue pix value) here only on red columns
                if (redCol) {
                    // Red with green here nad red to right and left
                    myConvertedPixels_.pixels[outDex++] = (byte) ((sPix[inDex-1]+sPix[inDex+1]) >> 1); // Red value here
                    myConvertedPixels_.pixels[outDex++] = (byte) sPix[inDex]; // green value here
                    myConvertedPixels_.pixels[outDex++] = (byte) sPix[inDex+w]; // blue value here from below

                } else {
                    myConvertedPixels_.pixels[outDex++] = (byte) sPix[inDex]; // Red value, from below
                    myConvertedPixels_.pixels[outDex++] = (byte) ((sPix[inDex-1]+sPix[inDex+1]) >> 1); // green from left and right
                    myConvertedPixels_.pixels[outDex++] = (byte) ((sPix[inDex+w-1]+sPix[inDex+w+1]) >> 1); // blue from SE and SW
                }
                inDex++;
                redCol = !redCol;
            }
            // Last column, odd rows, red row
            if (redCol) {
                // Red row, last column
                myConvertedPixels_.pixels[outDex++] = (byte) sPix[inDex-1]; // red
                myConvertedPixels_.pixels[outDex++] = (byte) sPix[inDex]; // green
                myConvertedPixels_.pixels[outDex++] = (byte) sPix[inDex+w]; // blue

            } else {
                // Red row, last column, green in red on
                myConvertedPixels_.pixels[outDex++] = (byte) sPix[inDex]; //  red from S and N
                myConvertedPixels_.pixels[outDex++] = (byte) ((sPix[inDex-1]+sPix[inDex+w]) >> 1); // green from left and down
                myConvertedPixels_.pixels[outDex++] = (byte) sPix[inDex+w-1]; // blue from SW
            }
            inDex++;
        }

        // Rows alternate between red rows and the other kind, and every row restarts at redCol0.
        // Only the column parity flips within a row.
        redRow = !redRow; // flip
        // Middle rows have neighbours both above and below, so inDex-w and inDex+w are always
        // inside the input here.
        for ( y=1; y < (h-1); y++) { // for all middle rows

            redCol = redCol0;
            if (redRow) { // if rows are still red rows
                if (redCol) { // if the row is to start with red
                    // "middle" column in row 1, odd rows with red in left corner
                    // red row, red starts with left corner red
                    // perform 3x3 convolution to bring out red, green and blue within this pixel
                    // out 3 values: red, green, blue
                    myConvertedPixels_.pixels[outDex++] = (byte) ((sPix[inDex-w+1]+sPix[inDex+w+1]) >> 1); // red from NE and SE
                    myConvertedPixels_.pixels[outDex++] = (byte) ((sPix[inDex-w]+sPix[inDex+w]) >> 1); // green from N and S
                    myConvertedPixels_.pixels[outDex++] = (byte) sPix[inDex]; // blue not vertical or horizontal
                } else {
                    // "middle" column in odd rows with green in left corner
                    // red row, green starts with left corner green
                    myConvertedPixels_.pixels[outDex++] = (byte) ((sPix[inDex-w] + sPix[inDex+w]) >> 1); // red
                    myConvertedPixels_.pixels[outDex++] = (byte) sPix[inDex]; // green
                    myConvertedPixels_.pixels[outDex++] = (byte) sPix[inDex+1]; // blue
                }
                inDex += 1; // increment along row
                redCol = !redCol;
                for (x=1; x < (w-1); x++) { // for all middle columns
                    if (redCol) {// if this location has red
                        // Red with green here with red diagonal corners
                        myConvertedPixels_.pixels[outDex++] = (byte) ((sPix[inDex-w-1] + sPix[inDex+w+1]) >> 1); // red value  diagonal NW and SE
                        myConvertedPixels_.pixels[outDex++] = (byte) ((sPix[inDex-1]+sPix[inDex+1]+sPix[inDex-w]+sPix[inDex+w]) >> 2); // green value here
                        myConvertedPixels_.pixels[outDex++] = (byte) sPix[inDex]; // blue value here directly

                    } else {
                        // not on a column with red.
                        // Green here on green in red row. <underlined>
                        myConvertedPixels_.pixels[outDex++] = (byte) ((sPix[inDex-w] + sPix[inDex+w]) >> 1); // red
                        myConvertedPixels_.pixels[outDex++] = (byte) sPix[inDex]; // green
                        myConvertedPixels_.pixels[outDex++] = (byte) ((sPix[inDex-1]+sPix[inDex+1]) >> 1); // blue
                    }
                    inDex += 1;
                    redCol = !redCol; // flip
                }

                    // Last row column in row 1, odd rows
                if (redCol) {
                    myConvertedPixels_.pixels[outDex++] = (byte) ((sPix[inDex-w-1]+sPix[inDex+w-1]) >> 1); // red
                    myConvertedPixels_.pixels[outDex++] = (byte) ((sPix[inDex-w] + sPix[inDex+w]) >> 1); // green
                    myConvertedPixels_.pixels[outDex++] = (byte) sPix[inDex]; // blue

                } else {
                    // Red row, green underlined
                    myConvertedPixels_.pixels[outDex++] = (byte) ((sPix[inDex-w] + sPix[inDex+w]) >> 1); // red
                    myConvertedPixels_.pixels[outDex++] = (byte) sPix[inDex]; // green
                    myConvertedPixels_.pixels[outDex++] = (byte) sPix[inDex-1]; // blue
                }
                inDex += 1;
            } else {
                // green rows
                if (redCol) {
                    // even green rows with red on them
                    // Red row, green underlined
                    myConvertedPixels_.pixels[outDex++] = (byte) sPix[inDex+1]; // red
                    myConvertedPixels_.pixels[outDex++] = (byte) sPix[inDex]; // green
                    myConvertedPixels_.pixels[outDex++] = (byte) ((sPix[inDex-w] + sPix[inDex+w]) >> 1); // blue
                } else {
                    // even green rows, green here between red on left and right
                    myConvertedPixels_.pixels[outDex++] = (byte) sPix[inDex]; // red
                    myConvertedPixels_.pixels[outDex++] = (byte) ((sPix[inDex-w] + sPix[inDex+w]) >> 1); // green
                    myConvertedPixels_.pixels[outDex++] = (byte) ((sPix[inDex-w+1]+sPix[inDex+w+1]) >> 1); // blue
                }
                inDex += 1;
                redCol = !redCol;
                for ( x=1; x < (w-1); x++) {// for columns 1 to w-2, but there may be no middle columns if w small
                    if (redCol) {
                            // odd green rows, vertical and horizontal red pixels
                        myConvertedPixels_.pixels[outDex++] = (byte) ((sPix[inDex-1] + sPix[inDex+1]) >> 1); // red
                        myConvertedPixels_.pixels[outDex++] = (byte) sPix[inDex]; // green
                        myConvertedPixels_.pixels[outDex++]= (byte) ((sPix[inDex-w] + sPix[inDex+w]) >> 1); // blue

                    } else {
                            // odd rows, even columns. Blue is vertical
                        myConvertedPixels_.pixels[outDex++]= (byte) sPix[inDex]; // red
                        myConvertedPixels_.pixels[outDex++] = (byte) ((sPix[inDex-1] + sPix[inDex+1]+sPix[inDex-w] + sPix[inDex+w]) >> 2); // green
                        myConvertedPixels_.pixels[outDex++] = (byte) ((sPix[inDex-w-1] + sPix[inDex+w+1]) >> 1); // blue

                    }
                    inDex += 1;
                    redCol = !redCol;
                }

                    // Even row, last column
                if (redCol) {
                    myConvertedPixels_.pixels[outDex++] = (byte) sPix[inDex-1]; // red
                    myConvertedPixels_.pixels[outDex++] = (byte) sPix[inDex]; // green
                    myConvertedPixels_.pixels[outDex++] = (byte) ((sPix[inDex-w] + sPix[inDex+w]) >> 1); // blue

                } else {
                    myConvertedPixels_.pixels[outDex++] = (byte) sPix[inDex]; // red
                    myConvertedPixels_.pixels[outDex++] = (byte) ((sPix[inDex-w] + sPix[inDex+w]) >> 1); // green
                    myConvertedPixels_.pixels[outDex++] = (byte) ((sPix[inDex-w-1]+sPix[inDex+w-1]) >> 1); // blue
                }

                inDex += 1;
            }

            redRow = !redRow;
        }

        // last row (y = h-1)
        redCol = redCol0;
        // The last row has no row below, so it reads only the row above.
        if (redRow) {
            if (redCol) {
                myConvertedPixels_.pixels[outDex++] = (byte) sPix[inDex-w+1]; // red
                myConvertedPixels_.pixels[outDex++] = (byte) ((sPix[inDex+1]+sPix[inDex-w]) >> 1); // green
                myConvertedPixels_.pixels[outDex++] = (byte) sPix[inDex]; // blue

            } else {
                // Last row, green in first column, blue diagonal
                myConvertedPixels_.pixels[outDex++] = (byte) sPix[inDex-w]; // red
                myConvertedPixels_.pixels[outDex++] = (byte) sPix[inDex]; // green
                myConvertedPixels_.pixels[outDex++] = (byte) sPix[inDex+1]; // blue
            }

            inDex += 1;
            redCol = !redCol;

            for (x=1; x < (w-1); x++) {  // in columns greater than 0 and less than w-1
                if (redCol) {
                    myConvertedPixels_.pixels[outDex++] = (byte) ((sPix[inDex-w-1]+sPix[inDex-w+1]) >> 1); // red
                    myConvertedPixels_.pixels[outDex++] = (byte) ((sPix[inDex-1]+sPix[inDex+1]) >> 1); // green
                    myConvertedPixels_.pixels[outDex++] = (byte) sPix[inDex]; // blue

                } else {
                    myConvertedPixels_.pixels[outDex++] = (byte) sPix[inDex-w]; // red
                    myConvertedPixels_.pixels[outDex++] = (byte) sPix[inDex]; // green
                    myConvertedPixels_.pixels[outDex++] = (byte) ((sPix[inDex-1]+sPix[inDex+1]) >> 1); // blue
                }
                inDex++;
                redCol = !redCol;
            }

                // last column, last row
            if (redCol) {
                myConvertedPixels_.pixels[outDex++] = (byte) sPix[inDex-w-1]; // red
                myConvertedPixels_.pixels[outDex++] = (byte) ((sPix[inDex-1]+sPix[inDex-w]) >> 1); // green
                myConvertedPixels_.pixels[outDex++] = (byte) sPix[inDex]; // blue

            } else {
                // Even row, green in red row here
                myConvertedPixels_.pixels[outDex++] = (byte) sPix[inDex-w]; // red
                myConvertedPixels_.pixels[outDex++] = (byte) sPix[inDex]; // green
                myConvertedPixels_.pixels[outDex++] = (byte) sPix[inDex-1]; // blue
            }
            inDex++;

        } else {
            // green row, last row
            if (redCol) {
                myConvertedPixels_.pixels[outDex++] = (byte) sPix[inDex+1]; // red
                myConvertedPixels_.pixels[outDex++] = (byte) sPix[inDex]; // green
                myConvertedPixels_.pixels[outDex++] = (byte) sPix[inDex-w]; // blue

            } else {
                myConvertedPixels_.pixels[outDex++] = (byte) sPix[inDex]; // red
                myConvertedPixels_.pixels[outDex++] = (byte) ((sPix[inDex+1]+sPix[inDex-w]) >> 1); // green
                myConvertedPixels_.pixels[outDex++] = (byte) sPix[inDex-w+1]; // blue
            }

            inDex += 1;
            redCol = !redCol;

            for (x=1; x < (w-1); x++) {  // in columns greater than 0 and less than w-1
                if (redCol) {
                    myConvertedPixels_.pixels[outDex++] = (byte) ((sPix[inDex-1]+sPix[inDex+1]) >> 1); // red
                    myConvertedPixels_.pixels[outDex++] = (byte) sPix[inDex]; // green
                    myConvertedPixels_.pixels[outDex++] = (byte) sPix[inDex-w]; // blue

                } else {
                    myConvertedPixels_.pixels[outDex++] = (byte) sPix[inDex]; // red
                    myConvertedPixels_.pixels[outDex++] = (byte) ((sPix[inDex-1]+sPix[inDex+1]) >> 1); // green
                    myConvertedPixels_.pixels[outDex++] = (byte) ((sPix[inDex-w-1]+sPix[inDex-w+1]) >> 1); // blue
                }
                inDex++;
                redCol = !redCol;
            }
            if (redCol) {
                myConvertedPixels_.pixels[outDex++] = (byte) sPix[inDex-1]; // red
                myConvertedPixels_.pixels[outDex++] = (byte) sPix[inDex]; // green
                myConvertedPixels_.pixels[outDex++] = (byte) sPix[inDex-w]; // blue

            } else {
                myConvertedPixels_.pixels[outDex++] = (byte) sPix[inDex]; // red
                myConvertedPixels_.pixels[outDex++] = (byte) ((sPix[inDex-1]+sPix[inDex-w]) >> 1); // green
                myConvertedPixels_.pixels[outDex++] = (byte) sPix[inDex-w-1]; // blue
            }

        }
        return;
    }
    
    /* local function to do conversion of Bayer images:
     * 
     * @param pixType src type
     * @param inPix src pixels
     * @param outPix dst pixels output buffer */
    private boolean convertBayerImage_(int pixType, byte[] inPix, ImagePixels outPix) {

        // Same demosaic as convertBayerImage_(), but for an input array given by the caller,
        // written to outPix.pixelsRGB. It uses the main image's width and height, so inPix must
        // match that size. For types other than RGB and Bayer it returns false and leaves outPix
        // untouched.
        boolean redRow = true;
        boolean redCol0 = true; // in redRow, is red in column 0?
        int x;

        switch (pixType)
        {
            case (vdm.PixelType._k8BitBayerRedPixel):
                {
                    redRow = true;
                    redCol0 = true;
                }
            break;
            case (vdm.PixelType._k8BitBayerGreenInRedPixel):
                redRow = true;
                redCol0 = false;
            break;
            case (vdm.PixelType._k8BitBayerGreenInBluePixel):
                redRow = false;
                redCol0 = true;
            break;
            case (vdm.PixelType._k8BitBayerBluePixel):
                redRow = false;
                redCol0 = false;
            break;

            case (vdm.PixelType._kRGBPixel):
            {
                int w = wt_.width;
                int h = wt_.height;
                // Same 4-to-3 byte repacking as for the main image, here for an intensity image
                // held at 4 bytes per pixel.
                outPix.pixelsRGB = new byte[3*w*h];
                for (int y=0; y < h; y++)
                    for (x=0; x < w; x++) {
                        outPix.pixelsRGB[3*(y*w+x)] = inPix[4*(y*w+x)];
                        outPix.pixelsRGB[3*(y*w+x)+1] = inPix[4*(y*w+x)+1];
                        outPix.pixelsRGB[3*(y*w+x)+2] = inPix[4*(y*w+x)+2];
                    }
                return true;
            }

            default:
            {
                return false;
            }
        }

        final int w = wt_.width;
        final int h = wt_.height;
        final int s = Math.abs(w*h);

        int[] sPix = new int[s];

        int inDex;
        int y;

        for (inDex=0; inDex < s; inDex++) sPix[inDex] = inPix[inDex]&0xFF;

        outPix.pixelsRGB = new byte[3*s]; // output pixel buffer
        inDex = 0;
        int outDex = 0;
        boolean redCol = redCol0;

        if (redRow) {

        // even rows
            if (redCol) {
                // 1st pix, even row, absolute corner with Red
                outPix.pixelsRGB[outDex++] = (byte) sPix[inDex+w+1]; // red
                outPix.pixelsRGB[outDex++] = (byte) ((sPix[inDex+1] + sPix[inDex+w]) >> 1); // green
                outPix.pixelsRGB[outDex++] = (byte) sPix[inDex]; // blue

            } else {
                // 1st pix, even row, absolute corner with green in red row
                outPix.pixelsRGB[outDex++] = (byte) sPix[inDex+w]; // red
                outPix.pixelsRGB[outDex++] = (byte) sPix[inDex]; // green
                outPix.pixelsRGB[outDex++] = (byte) sPix[inDex+1]; // blue
            }

            inDex += 1; // increment along row
            redCol = !redCol;

            // Middle columns, even rows, red here only on red columns
            for (x=1; x < (w-1); x++) {  // for columns greater than 0 and less than w-1
                if (redCol) {
                    // Even row, Red here
                    outPix.pixelsRGB[outDex++] = (byte) ((sPix[inDex+w-1]+sPix[inDex+w+1]) >> 1); // red
                    outPix.pixelsRGB[outDex++] = (byte) ((sPix[inDex-1]+sPix[inDex+1]) >> 1); // green
                    outPix.pixelsRGB[outDex++] = (byte) sPix[inDex]; // blue

                } else {

                    // Even row, green in red row here
                    outPix.pixelsRGB[outDex++] = (byte) sPix[inDex+w]; // red
                    outPix.pixelsRGB[outDex++] = (byte) sPix[inDex]; // green
                    outPix.pixelsRGB[outDex++] = (byte) ((sPix[inDex-1]+sPix[inDex+1]) >> 1); // blue
                }
                inDex++;
                redCol = !redCol;
            }

                // last column, even rows
            if (redCol) {
                // Even row, Red here
                outPix.pixelsRGB[outDex++] = (byte) sPix[inDex+w-1]; // red
                outPix.pixelsRGB[outDex++] = (byte) ((sPix[inDex-1]+sPix[inDex+w]) >> 1); // green
                outPix.pixelsRGB[outDex++] = (byte) sPix[inDex]; // blue

            } else {
                // Even row, green in red row here
                outPix.pixelsRGB[outDex++] = (byte) sPix[inDex+w]; // red
                outPix.pixelsRGB[outDex++] = (byte) sPix[inDex]; // green
                outPix.pixelsRGB[outDex++] = (byte) sPix[inDex-1]; // blue
            }
            inDex++;

        } else {
        // odd rows
            if (redCol) {
                // Red row, first column
                outPix.pixelsRGB[outDex++] = (byte) sPix[inDex+1]; // red
                outPix.pixelsRGB[outDex++] = (byte) sPix[inDex]; // green
                outPix.pixelsRGB[outDex++] = (byte) sPix[inDex+w]; // blue

            } else {
                // Red row, first column
                outPix.pixelsRGB[outDex++] = (byte) sPix[inDex]; //  red
                outPix.pixelsRGB[outDex++] = (byte) ((sPix[inDex+1]+sPix[inDex+w]) >> 1); // green
                outPix.pixelsRGB[outDex++] = (byte) sPix[inDex+w+1]; // blue
            }
            inDex += 1; // increment along row
            redCol = !redCol;

            // Middle columns, odd, red row, last column
            for (x=1; x < (w-1); x++) {  // Red (blue pix value) here only on red columns
                if (redCol) {
                    // Red with green here nad red to right and left
                    outPix.pixelsRGB[outDex++] = (byte) ((sPix[inDex-1]+sPix[inDex+1]) >> 1); // Red value here
                    outPix.pixelsRGB[outDex++] = (byte) sPix[inDex]; // green value here
                    outPix.pixelsRGB[outDex++] = (byte) sPix[inDex+w]; // blue value here from below

                } else {
                    outPix.pixelsRGB[outDex++] = (byte) sPix[inDex]; // Red value, from below
                    outPix.pixelsRGB[outDex++] = (byte) ((sPix[inDex-1]+sPix[inDex+1]) >> 1); // green from left and right
                    outPix.pixelsRGB[outDex++] = (byte) ((sPix[inDex+w-1]+sPix[inDex+w+1]) >> 1); // blue from SE and SW
                }
                inDex++;
                redCol = !redCol;
            }
            // Last column, odd rows, red row
            if (redCol) {
                // Red row, last column
                outPix.pixelsRGB[outDex++] = (byte) sPix[inDex-1]; // red
                outPix.pixelsRGB[outDex++] = (byte) sPix[inDex]; // green
                outPix.pixelsRGB[outDex++] = (byte) sPix[inDex+w]; // blue

            } else {
                // Red row, last column, green in red on
                outPix.pixelsRGB[outDex++] = (byte) sPix[inDex]; //  red from S and N
                outPix.pixelsRGB[outDex++] = (byte) ((sPix[inDex-1]+sPix[inDex+w]) >> 1); // green from left and down
                outPix.pixelsRGB[outDex++] = (byte) sPix[inDex+w-1]; // blue from SW
            }
            inDex++;
        }

        redRow = !redRow; // flip
        for ( y=1; y < (h-1); y++) { // for all middle rows

            redCol = redCol0;
            if (redRow) { // if rows are still red rows
                if (redCol) { // if the row is to start with red
                    // "middle" column in row 1, odd rows with red in left corner
                    // red row, red starts with left corner red
                    // perform 3x3 convolution to bring out red, green and blue within this pixel
                    // out 3 values: red, green, blue
                    outPix.pixelsRGB[outDex++] = (byte) ((sPix[inDex-w+1]+sPix[inDex+w+1]) >> 1); // red from NE and SE
                    outPix.pixelsRGB[outDex++] = (byte) ((sPix[inDex-w]+sPix[inDex+w]) >> 1); // green from N and S
                    outPix.pixelsRGB[outDex++] = (byte) sPix[inDex]; // blue not vertical or horizontal
                } else {
                    // "middle" column in odd rows with green in left corner
                    // red row, green starts with left corner green
                    outPix.pixelsRGB[outDex++] = (byte) ((sPix[inDex-w] + sPix[inDex+w]) >> 1); // red
                    outPix.pixelsRGB[outDex++] = (byte) sPix[inDex]; // green
                    outPix.pixelsRGB[outDex++] = (byte) sPix[inDex+1]; // blue
                }
                inDex += 1; // increment along row
                redCol = !redCol;
                for (x=1; x < (w-1); x++) { // for all middle columns
                    if (redCol) {// if this location has red
                        // Red with green here with red diagonal corners
                        outPix.pixelsRGB[outDex++] = (byte) ((sPix[inDex-w-1] + sPix[inDex+w+1]) >> 1); // red value  diagonal NW and SE
                        outPix.pixelsRGB[outDex++] = (byte) ((sPix[inDex-1]+sPix[inDex+1]+sPix[inDex-w]+sPix[inDex+w]) >> 2); // green value here
                        outPix.pixelsRGB[outDex++] = (byte) sPix[inDex]; // blue value here directly

                    } else {
                        // not on a column with red.
                        // Green here on green in red row. <underlined>
                        outPix.pixelsRGB[outDex++] = (byte) ((sPix[inDex-w] + sPix[inDex+w]) >> 1); // red
                        outPix.pixelsRGB[outDex++] = (byte) sPix[inDex]; // green
                        outPix.pixelsRGB[outDex++] = (byte) ((sPix[inDex-1]+sPix[inDex+1]) >> 1); // blue
                    }
                    inDex += 1;
                    redCol = !redCol; // flip
                }

                    // Last row column in row 1, odd rows
                if (redCol) {
                    outPix.pixelsRGB[outDex++] = (byte) ((sPix[inDex-w-1]+sPix[inDex+w-1]) >> 1); // red
                    outPix.pixelsRGB[outDex++] = (byte) ((sPix[inDex-w] + sPix[inDex+w]) >> 1); // green
                    outPix.pixelsRGB[outDex++] = (byte) sPix[inDex]; // blue

                } else {
                    // Red row, green underlined
                    outPix.pixelsRGB[outDex++] = (byte) ((sPix[inDex-w] + sPix[inDex+w]) >> 1); // red
                    outPix.pixelsRGB[outDex++] = (byte) sPix[inDex]; // green
                    outPix.pixelsRGB[outDex++] = (byte) sPix[inDex-1]; // blue
                }
                inDex += 1;
            } else {
                // green rows
                if (redCol) {
                    // even green rows with red on them
                    // Red row, green underlined
                    outPix.pixelsRGB[outDex++] = (byte) sPix[inDex+1]; // red
                    outPix.pixelsRGB[outDex++] = (byte) sPix[inDex]; // green
                    outPix.pixelsRGB[outDex++] = (byte) ((sPix[inDex-w] + sPix[inDex+w]) >> 1); // blue
                } else {
                    // even green rows, green here between red on left and right
                    outPix.pixelsRGB[outDex++] = (byte) sPix[inDex]; // red
                    outPix.pixelsRGB[outDex++] = (byte) ((sPix[inDex-w] + sPix[inDex+w]) >> 1); // green
                    outPix.pixelsRGB[outDex++] = (byte) ((sPix[inDex-w+1]+sPix[inDex+w+1]) >> 1); // blue
                }
                inDex += 1;
                redCol = !redCol;
                for ( x=1; x < (w-1); x++) {// for columns 1 to w-2, but there may be no middle columns if w small
                    if (redCol) {
                            // odd green rows, vertical and horizontal red pixels
                        outPix.pixelsRGB[outDex++] = (byte) ((sPix[inDex-1] + sPix[inDex+1]) >> 1); // red
                        outPix.pixelsRGB[outDex++] = (byte) sPix[inDex]; // green
                        outPix.pixelsRGB[outDex++]= (byte) ((sPix[inDex-w] + sPix[inDex+w]) >> 1); // blue

                    } else {
                            // odd rows, even columns. Blue is vertical
                        outPix.pixelsRGB[outDex++]= (byte) sPix[inDex]; // red
                        outPix.pixelsRGB[outDex++] = (byte) ((sPix[inDex-1] + sPix[inDex+1]+sPix[inDex-w] + sPix[inDex+w]) >> 2); // green
                        outPix.pixelsRGB[outDex++] = (byte) ((sPix[inDex-w-1] + sPix[inDex+w+1]) >> 1); // blue

                    }
                    inDex += 1;
                    redCol = !redCol;
                }

                    // Even row, last column
                if (redCol) {
                    outPix.pixelsRGB[outDex++] = (byte) sPix[inDex-1]; // red
                    outPix.pixelsRGB[outDex++] = (byte) sPix[inDex]; // green
                    outPix.pixelsRGB[outDex++] = (byte) ((sPix[inDex-w] + sPix[inDex+w]) >> 1); // blue

                } else {
                    outPix.pixelsRGB[outDex++] = (byte) sPix[inDex]; // red
                    outPix.pixelsRGB[outDex++] = (byte) ((sPix[inDex-w] + sPix[inDex+w]) >> 1); // green
                    outPix.pixelsRGB[outDex++] = (byte) ((sPix[inDex-w-1]+sPix[inDex+w-1]) >> 1); // blue
                }

                inDex += 1;
            }

            redRow = !redRow;
        }

        // last row (y = h-1)
        redCol = redCol0;
        if (redRow) {
            if (redCol) {
                outPix.pixelsRGB[outDex++] = (byte) sPix[inDex-w+1]; // red
                outPix.pixelsRGB[outDex++] = (byte) ((sPix[inDex+1]+sPix[inDex-w]) >> 1); // green
                outPix.pixelsRGB[outDex++] = (byte) sPix[inDex]; // blue

            } else {
                // Last row, green in first column, blue diagonal
                outPix.pixelsRGB[outDex++] = (byte) sPix[inDex-w]; // red
                outPix.pixelsRGB[outDex++] = (byte) sPix[inDex]; // green
                outPix.pixelsRGB[outDex++] = (byte) sPix[inDex+1]; // blue
            }

            inDex += 1;
            redCol = !redCol;

            for (x=1; x < (w-1); x++) {  // in columns greater than 0 and less than w-1
                if (redCol) {
                    outPix.pixelsRGB[outDex++] = (byte) ((sPix[inDex-w-1]+sPix[inDex-w+1]) >> 1); // red
                    outPix.pixelsRGB[outDex++] = (byte) ((sPix[inDex-1]+sPix[inDex+1]) >> 1); // green
                    outPix.pixelsRGB[outDex++] = (byte) sPix[inDex]; // blue

                } else {
                    outPix.pixelsRGB[outDex++] = (byte) sPix[inDex-w]; // red
                    outPix.pixelsRGB[outDex++] = (byte) sPix[inDex]; // green
                    outPix.pixelsRGB[outDex++] = (byte) ((sPix[inDex-1]+sPix[inDex+1]) >> 1); // blue
                }
                inDex++;
                redCol = !redCol;
            }

                // last column, last row
            if (redCol) {
                outPix.pixelsRGB[outDex++] = (byte) sPix[inDex-w-1]; // red
                outPix.pixelsRGB[outDex++] = (byte) ((sPix[inDex-1]+sPix[inDex-w]) >> 1); // green
                outPix.pixelsRGB[outDex++] = (byte) sPix[inDex]; // blue

            } else {
                // Even row, green in red row here
                outPix.pixelsRGB[outDex++] = (byte) sPix[inDex-w]; // red
                outPix.pixelsRGB[outDex++] = (byte) sPix[inDex]; // green
                outPix.pixelsRGB[outDex++] = (byte) sPix[inDex-1]; // blue
            }
            inDex++;

        } else {
            // green row, last row
            if (redCol) {
                outPix.pixelsRGB[outDex++] = (byte) sPix[inDex+1]; // red
                outPix.pixelsRGB[outDex++] = (byte) sPix[inDex]; // green
                outPix.pixelsRGB[outDex++] = (byte) sPix[inDex-w]; // blue

            } else {
                outPix.pixelsRGB[outDex++] = (byte) sPix[inDex]; // red
                outPix.pixelsRGB[outDex++] = (byte) ((sPix[inDex+1]+sPix[inDex-w]) >> 1); // green
                outPix.pixelsRGB[outDex++] = (byte) sPix[inDex-w+1]; // blue
            }

            inDex += 1;
            redCol = !redCol;

            for (x=1; x < (w-1); x++) {  // in columns greater than 0 and less than w-1
                if (redCol) {
                    outPix.pixelsRGB[outDex++] = (byte) ((sPix[inDex-1]+sPix[inDex+1]) >> 1); // red
                    outPix.pixelsRGB[outDex++] = (byte) sPix[inDex]; // green
                    outPix.pixelsRGB[outDex++] = (byte) sPix[inDex-w]; // blue

                } else {
                    outPix.pixelsRGB[outDex++] = (byte) sPix[inDex]; // red
                    outPix.pixelsRGB[outDex++] = (byte) ((sPix[inDex-1]+sPix[inDex+1]) >> 1); // green
                    outPix.pixelsRGB[outDex++] = (byte) ((sPix[inDex-w-1]+sPix[inDex-w+1]) >> 1); // blue
                }
                inDex++;
                redCol = !redCol;
            }
            if (redCol) {
                outPix.pixelsRGB[outDex++] = (byte) sPix[inDex-1]; // red
                outPix.pixelsRGB[outDex++] = (byte) sPix[inDex]; // green
                outPix.pixelsRGB[outDex++] = (byte) sPix[inDex-w]; // blue

            } else {
                outPix.pixelsRGB[outDex++] = (byte) sPix[inDex]; // red
                outPix.pixelsRGB[outDex++] = (byte) ((sPix[inDex-1]+sPix[inDex-w]) >> 1); // green
                outPix.pixelsRGB[outDex++] = (byte) sPix[inDex-w-1]; // blue
            }

        }
        return true;
    }

    /**
     * For 8-bit and 16-bit intensity the cache aliases wt_.intensity; RGB intensity is repacked
     * into pixelsRGB at 3 bytes per pixel. An all-empty intensity is typed 8-bit by
     * getIntensityType, so the cache then holds the empty wt_.intensity.
     */
    public ImagePixels getConvertedIntensityImagePixels() {
        if (myConvertedIntensityPixels_ == null) {
            switch (getIntensityType().value()) {
                case (vdm.PixelType._k8BitPixel):
                case (vdm.PixelType._k16BitPixel):
                    myConvertedIntensityPixels_ = wt_.intensity;
                break;

                case (vdm.PixelType._kRGBPixel):
                {
                    myConvertedIntensityPixels_ = new ImagePixels(new SRect(
                            new WTOrigin().getWireType(),new WTSize().getWireType()),
                            new byte[0],new short[0],new int[0],new byte[0]);
                    convertBayerImage_(vdm.PixelType._kRGBPixel,wt_.intensity.pixelsRGB,myConvertedIntensityPixels_);
                }
                break;

                default:
                break;
            }
        }
        return myConvertedIntensityPixels_;
    }

    /**
     * Built once and kept until setAny or setWireType. For stitched images the first call rewrites
     * wt_ itself, so getPixels and getImagePixels also see the flattened panorama afterwards.
     */
    public ImagePixels getConvertedImagePixels() {
        if (myConvertedPixels_ == null) {
            myConvertedPixels_ = new ImagePixels(new SRect(
                new WTOrigin().getWireType(),new WTSize().getWireType()),
                new byte[0],new short[0],new int[0],new byte[0]);
            if (wt_.encoding == ImageEncoding.kStitchedRowMajor) {
                // Images have been stitched into a panorama. The panorama was encoded as
                // individual images that were written into others. Where they overlap,
                // the pixels are overwritten by the image drawn last.
                convertStitchedImage_();
            }
            convertBayerImage_();
        }
        return myConvertedPixels_;
    }

    
    /**
     * Returns a pointer to the raw byte pixel data for the image. It therefore
     * re-uses the underlying data buffer for performance reasons.
     * Does processing if necessary to handle Bayer and panorama images.
     */
    public byte[] getConvertedPixels() {
        // The returned array is shared: for 8-bit images it is the wire's own pixel array, so
        // writes change the image. For RGB and Bayer images it holds 3 bytes per pixel.
        return getConvertedImagePixels().pixels;
    }

    /**
     * Returns a pointer to the raw unsigned short pixel data for the image. It therefore
     * re-uses the underlying data buffer for performance reasons.
     * Does processing if necessary to handle Bayer and panorama images.
     */
    public short[] getConvertedPixelsUInt16() {
        return getConvertedImagePixels().pixelsUInt16;
    }
    
    public int[] getConvertedPixelsUInt32() {
        return getConvertedImagePixels().pixelsUInt32;
    }

    /**
     * For RGB and Bayer main images the converted bytes are in pixels, so this array stays empty.
     * For other types it is the wire's own pixelsRGB.
     */
    public byte[] getConvertedPixelsRGB() {
        return getConvertedImagePixels().pixelsRGB;
    }
    
    /**
     * Returns an ImagePixels object containing raw pixel data for the image. It therefore
     * re-uses the underlying data buffer for performance reasons. Does not process Bayer pixels or handle
     * panorama images. Best to use this unless absolutely necessary to get converted images.
     */
    public ImagePixels getImagePixels()
    {
        return wt_.images[0];
    }

    /**
     * Returns a pointer to the raw byte pixel data for the image. It therefore
     * re-uses the underlying data buffer for performance reasons. Does not process Bayer pixels or handle
     * panorama images. Best to use this unless absolutely necessary to get converted images.
     */
    public byte[] getPixels()
    {
        return getImagePixels().pixels;
    }
    
    /**
     * Returns a pointer to the raw unsigned short pixel data for the image. It therefore
     * re-uses the underlying data buffer for performance reasons. Does not process Bayer pixels or handle
     * panorama images. Best to use this unless absolutely necessary to get converted images.
     */
    public short[] getPixelsUInt16() {
        return getImagePixels().pixelsUInt16;
    }
    
    public int[] getPixelsUInt32() {
        return getImagePixels().pixelsUInt32;
    }
    
    /**
     * Get the PointCloud for this image.
     * @return A WTPointCloud
     */
    public WTPointCloud getPointCloud() 
    {
        // A weakly cached wrapper around wt_.ptCloud; the result is null only when wt_ is null.
        WTPointCloud wtPc = null;
        wtPc = (pointCloudRef_ != null) ? pointCloudRef_.get() : null;
        if (wtPc == null)
        {
            if (wt_ == null) return null;
            wtPc = new WTPointCloud(wt_.ptCloud);
            pointCloudRef_ = new WeakReference<>(wtPc);
        }
        return wtPc;
    }
    
    /**
     * Returns the depth data for the image.
     * @return The depth ImagePixels
     */
    public ImagePixels getDepth()
    {
        // The same slot as getImagePixels. Once convertIfNecessary has run, images[0] holds depth
        // rather than the visible image.
        return wt_.images[0];
    }
    
    /**
     * Counts the elements of the first non-empty depth array, trying 8-bit, then 16-bit, then
     * 32-bit.
     */
    public int getDepthLength() {
        ImagePixels ip = getDepth();
        if (ip != null) {
            if (ip.pixels != null && ip.pixels.length > 0) return ip.pixels.length;
            if (ip.pixelsUInt16 != null && ip.pixelsUInt16.length > 0) return ip.pixelsUInt16.length;
            if (ip.pixelsUInt32 != null && ip.pixelsUInt32.length > 0) return ip.pixelsUInt32.length;
        }
        return 0;
    }
    
    public PixelType getDepthType() {
        ImagePixels ip = getDepth();
        // 32-bit and empty depth also report k8BitPixel.
        if (ip.pixels != null && ip.pixels.length > 0) return PixelType.k8BitPixel; // Need RGB and intensity types.
        if (ip.pixelsUInt16 != null && ip.pixelsUInt16.length > 0) return PixelType.k16BitPixel; 
        return PixelType.k8BitPixel;
    }
    
    // TODO: change this so that a depth or disparity map must be present for function to return true.
    public boolean is3DImage() {
        // Reads the data rather than wt_.is3DImage: any intensity or a non-empty point cloud makes
        // this true.
        return (getIntensityLength() > 0) || hasPtCloudData();
    }
    
    /**
     * Does the WTImage contain a point cloud?
     * @return true if the point cloud list is not empty
     */
    public boolean hasPtCloudData() {
        WTPointCloud pc = getPointCloud();
        if (pc != null) {
            float []ptlist = pc.getList();
            if (ptlist != null) return ptlist.length != 0;
        }
        return false;
    }
    
    public boolean is3DImageWithPtCloudData() {
        if (is3DImage()) return hasPtCloudData();
        return false;
    }
    
    public ImagePixels getIntensity() {
        if (wt_ != null)
            return wt_.intensity;
        
        return null;
    }
    
    /**
     * Counts array elements, not pixels. A 640x480 RGB intensity gives 1,228,800, because it holds
     * 4 bytes per pixel. Arrays are tried in the order 8-bit, 16-bit, 32-bit, RGB.
     */
    public int getIntensityLength() {
        if (wt_ == null || wt_.intensity == null) return 0;
        if (wt_.intensity.pixels != null && wt_.intensity.pixels.length > 0) return wt_.intensity.pixels.length;
        if (wt_.intensity.pixelsUInt16 != null && wt_.intensity.pixelsUInt16.length > 0) return wt_.intensity.pixelsUInt16.length;
        if (wt_.intensity.pixelsUInt32 != null && wt_.intensity.pixelsUInt32.length > 0) return wt_.intensity.pixelsUInt32.length;
        if (wt_.intensity.pixelsRGB!= null && wt_.intensity.pixelsRGB.length > 0) return wt_.intensity.pixelsRGB.length;
        return 0;
    }
    
    /**
     * Null only when wt_ or its intensity is null. An empty intensity reports k8BitPixel, and so
     * does a 32-bit one.
     */
    public PixelType getIntensityType() {
        if (wt_ != null && wt_.intensity != null) {
            if (wt_.intensity.pixels != null && wt_.intensity.pixels.length > 0) return PixelType.k8BitPixel;
            if (wt_.intensity.pixelsUInt16 != null && wt_.intensity.pixelsUInt16.length > 0)
                return PixelType.k16BitPixel;
            if (wt_.intensity.pixelsRGB != null && wt_.intensity.pixelsRGB.length > 0)
                return PixelType.kRGBPixel;
            return PixelType.k8BitPixel;
        }
        return null;
    }
    
    /**
     * Returns the intensity image as a BufferedImage. The image is represented in a screen compatible form.
     */
    public BufferedImage getIntensityImage()
    {
        
        /** There are three options for a pixel type:
         * 
         * k8BitPixel is converted to a BufferedImage.TYPE_BYTE_INDEXED with a grayscale color model
         * kRGBPixel is converted to a BufferedImage.TYPE_3BYTE_BGR
         * k16BitPixel is converted to a BufferedImage.TYPE_USHORT_GRAY
         **/
        
        BufferedImage bufferedImage = null;
        try
        {
            // Same weak-cache rule as getImage, with its own reference.
            bufferedImage =
                (intensityImageRef_ != null)? intensityImageRef_.get():null;
            if (null != bufferedImage) return bufferedImage;
            // With no intensity data the result is null, and no exception is raised.
            if (getIntensityLength() > 0) {
                int width = getWidth();
                int height = getHeight();
                switch (getIntensityType().value())
                {
                case (vdm.PixelType._kRGBPixel):
                    bufferedImage = new BufferedImage(width,height,BufferedImage.TYPE_3BYTE_BGR);
                    intensityImageRef_ = new WeakReference<>(bufferedImage);

                    // Conversion occurs within getConvertedIntensityImagePixels.

                    SampleModel sm = bufferedImage.getSampleModel();

                    ImagePixels pixels = null;
                    if (wt_.encoding == ImageEncoding.kRowMajor
                                || wt_.encoding == ImageEncoding.kStitchedRowMajor) {
                        pixels = getConvertedIntensityImagePixels();
                    } else {
                        throw new Exception("Unrecognized Intensity PixelType");
                    }

                    // pixelsRGB of the converted intensity holds 3 bytes per pixel, the size
                    // TYPE_3BYTE_BGR expects.
                    DataBufferByte db = new DataBufferByte(pixels.pixelsRGB, pixels.pixelsRGB.length);
                    Raster r = Raster.createRaster(sm, db, null);
                    bufferedImage.setData(r);
                    return bufferedImage;
                    
                case (vdm.PixelType._k8BitPixel):
                    bufferedImage =
                        new BufferedImage(width,height,BufferedImage.TYPE_BYTE_INDEXED,getGrayScaleIndexColorModel());
                    intensityImageRef_ = new WeakReference<>(bufferedImage);

                    sm = bufferedImage.getSampleModel();

                    // 8-bit and 16-bit intensity are wrapped directly without conversion. They
                    // must hold width*height values at the main image's size.
                    byte[] pix = getIntensity().pixels;
                    db = new DataBufferByte(pix, pix.length);
                    r = Raster.createRaster(sm, db, null);
                    bufferedImage.setData(r);
                    return bufferedImage;
                    
                case (vdm.PixelType._k16BitPixel):                
                    bufferedImage = new BufferedImage(width,height,BufferedImage.TYPE_USHORT_GRAY);
                    intensityImageRef_ = new WeakReference<>(bufferedImage);
                    sm = bufferedImage.getSampleModel();
                    DataBufferUShort dbs = new DataBufferUShort(getIntensity().pixelsUInt16, getIntensity().pixelsUInt16.length); 
                    r = Raster.createRaster(sm, dbs, null);
                    bufferedImage.setData(r);
                    return bufferedImage;


                default:
                        throw new Exception("Unrecognized Intensity PixelType");
                }
            }
        }
        catch (Exception ex)
        {
            // Failures are printed and give null; the cache is dropped so the next call tries
            // again.
            System.out.println(ex.toString());
            bufferedImage = null;
            intensityImageRef_ = null;
        }
        return bufferedImage;
    }

    /**
     * Calculates a gray-scale histogram for an image and returns the values in an array.
     * A 256-sized array for 8-bit images and a full 65536 array for 16-bit images.
     * @return array containing the gray-level histogram.
     */
    public int[] getHistogram()
    {
        // One bin per possible value: 256 for 8-bit and 65536 for 16-bit. Any other pixel type,
        // RGB and Bayer included, and any exception give an empty array. Counts come from the
        // converted pixels, so a stitched image is counted after flattening, with uncovered areas
        // counted as 0.
        int[] graylevels = new int[0];
        try
        {
            if (wt_.pixType == PixelType.k8BitPixel)
            {
                graylevels = new int[256];
                byte[] pixels = getConvertedPixels();
                for (int i = 0; i < pixels.length; i++ )
                {
                    // mask since typecast byte values above 127 are negative.
                    final int imageValue = (pixels[i]) & 0xFF;
                    graylevels[imageValue]++;
                }
            }
            else if (wt_.pixType == PixelType.k16BitPixel)
            {
                graylevels = new int[65536];
                short[] pixels = getConvertedPixelsUInt16();
                for (int i = 0; i < pixels.length; i++ )
                {
                    // The mask turns the signed short into 0..65535, so -1 counts in bin 65535.
                    final int imageValue = (pixels[i]) & 0xFFFF;
                    graylevels[imageValue]++;
                }
            }
            else // kfloat not supported
            {
                throw new UnsupportedOperationException("Unsupported pixType");
            }
        }
        catch (Exception e)
        {
            graylevels = new int[0];
        }
        return graylevels;
    }

    /**
     * Builds the maTx chunk: an int chunk version of 1, then a PTCL record if the point cloud is
     * non-empty and an INTN record if there is intensity data. No depth record is written; the
     * depth in images[0] is what getImagetoSave turns into the PNG pixels. Returns null when
     * neither record applies or when writing fails.
     */
    public byte[] createMatrixChunkData() {
        byte[] mtxData = null;
        try {
            if (wt_ != null) {
                byte pcdRecord[] = null;
                if (wt_.ptCloud != null && wt_.ptCloud.list != null && wt_.ptCloud.list.length != 0) {
                    pcdRecord = pointCloudDataToMatrixChunkRecord( wt_.ptCloud.list, wt_.ptCloud.width, wt_.ptCloud.height);
                }
                byte intensityRecord[] = null;
                if (getIntensityLength() > 0) {
                    intensityRecord = intensityDataToMatrixChunkRecord(wt_.intensity, getWidth(), getHeight());
                }
                if (pcdRecord != null || intensityRecord != null) {
                    final ByteArrayOutputStream chunkByteStream = new ByteArrayOutputStream();
                    final DataOutputStream chunkOutputStream = new DataOutputStream(chunkByteStream);
                    // loadMatrixData accepts only chunk version 1.
                    chunkOutputStream.writeInt(1);
                    // Flushed before the records are written straight into chunkByteStream, so the
                    // version int precedes them.
                    chunkOutputStream.flush();
                    if (pcdRecord != null) chunkByteStream.write(pcdRecord);
                    if (intensityRecord != null) chunkByteStream.write(intensityRecord);
                    chunkByteStream.flush();
                    chunkByteStream.close();
                    mtxData = chunkByteStream.toByteArray();
                }
            }
        } catch (IOException e) {}
        return mtxData;        
    }
    
    /**
     * Sends the image to a PNG file.
     * @param filename The full filename, including the ".png" extension
     * @return kOk for success, kFailed for failure
     */
    public ErrorType saveToDisk(String filename)
    {
        // The calibration chunk is always written; the matrix and doc chunks only when they
        // produce data. Names and data are appended in pairs so the two arrays stay index-aligned.
        // Any failure gives kFailed.
        ErrorType err = ErrorType.kFailed;
        BufferedImage bi = getImagetoSave();
        if (bi != null)
        {
            try
            {
                ImageIO iio = new ImageIO();
                ArrayList<String> dataNames = new ArrayList<>();
                ArrayList<byte[]> privateData = new ArrayList<>();
                byte[] calibPrivateData = getCalInfo().toByteArray();
                dataNames.add(PNG_CALIBRATION_CHUNK);
                privateData.add(calibPrivateData);
                byte mtxData[] = createMatrixChunkData();
                if (mtxData != null) {
                    privateData.add(mtxData);
                    dataNames.add(PNG_MATRIX_CHUNK);
                }
                byte docData[] = createDocumentDataChunk();
                if (docData != null) {
                    privateData.add(docData);
                    dataNames.add(PNG_DOCDATA_CHUNK);
                }
                String[] dataNamesArr =
                    dataNames.toArray(new String[dataNames.size()]);
                byte[][] privateDataArr =
                    privateData.toArray(new byte[privateData.size()][]);
                
                if (iio.saveToDisk(filename, bi, dataNamesArr, privateDataArr))
                    err = ErrorType.kOk;
                else err = ErrorType.kFailed;
                
            }
            catch (Exception e)
            {
                err = ErrorType.kFailed;
            }
        }
        return err;
    }

    /**
     * Layout, all ints big-endian: version 7, data type, image ID, width, height, pixel type,
     * calibration length and bytes, encoding, then the converted pixels. 16-bit pixels take 2
     * bytes each, high byte first. Everything else is written as getConvertedPixels, so RGB and
     * Bayer give 3 bytes per pixel; a 2x2 RGB image therefore ends with 12 pixel bytes. Returns
     * null on an IOException.
     */
    public byte[] toByteArray()
    {
        byte[] byteData = null;
        try
        {
            ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
            DataOutputStream stream = new DataOutputStream(byteStream);
            stream.writeInt(CURRENT_CALIBRATION_VERSION_NUMBER);
            
            // Uses getDataType, so Bayer images are tagged as color images.
            stream.writeInt(getDataType().value());
            
            int width = getWidth();
            int height = getHeight();
            stream.writeInt(getImageID());
            stream.writeInt(width);
            stream.writeInt(height);
            // getPixType collapses the Bayer types to kRGBPixel, which matches the demosaiced
            // 3-byte pixels written below.
            stream.writeInt(getPixType().value());
            
            byte[] calibData = getCalInfo().toByteArray();
            stream.writeInt(calibData.length);
            stream.write(calibData);
            
            stream.writeInt(getEncoding().value());

            if (isGrayU16Image())
            {
                // ByteBuffer is big-endian by default, so 0x1234 is written as 0x12, 0x34, and the
                // byte-array constructor reads it back the same way.
                final ByteBuffer byteBuf = ByteBuffer.allocate(2*width*height);
                short[] pixels = getConvertedPixelsUInt16();
                for (short s : pixels) 
                    byteBuf.putShort(s);
                stream.write(byteBuf.array());
            }
            else
            {
                stream.write(getConvertedPixels());
            }
            
            stream.flush();
            stream.close();
            byteData = byteStream.toByteArray();
        }
        catch (IOException ex)
        {
            byteData = null;
        }
        return byteData;
    }
    
    /**
     * Reads the toByteArray layout. Null input yields the 1x1 8-bit placeholder. Versions below 3
     * and unknown data types throw IllegalArgumentException; a truncated header surfaces as an
     * IOException from DataInputStream.
     */
    public WTImage(byte[] byteData) throws IllegalArgumentException, IOException
    {
        if (byteData == null) 
        {
            byte val = 0;
            final int size = 1;
            byte pixels[] = new byte[size];
            for (byte i = 0; i < size; i++) pixels[i] = val++;
            vdm.WTCalibrationInfo calib = new WTCalibrationInfo().getWireType();
            ImagePixels imagePixels[] = new ImagePixels[1];
            imagePixels[0] = new ImagePixels(new SRect(
                    new WTOrigin().getWireType(),new WTSize(size,size).getWireType()),
                    pixels,new short[0],new int[0],new byte[0]);
            wt_ = new vdm.WTImage(
                    false, ++uniqueID_, (short) size, (short) size,
                    PixelType.k8BitPixel,calib, ImageEncoding.kRowMajor, imagePixels,
                    "", 0, "", new WTPointCloud().getWireType(), new WTImagePixels().getWireType(), false);
        }
        else
        {
            ByteArrayInputStream bais = new ByteArrayInputStream(byteData);
            DataInputStream stream = new DataInputStream(bais);

            int version = stream.readInt();
            int datatype = stream.readInt();
            
            // Besides the two image data types, the value 10 is accepted.
            if (datatype != 10 && datatype != DataType._kColorImage && datatype != DataType._kGenericImage)
                throw new IllegalArgumentException("wrong datatype");
            
            if (version < 3)
            {
                stream.close();
                throw new IllegalArgumentException("Incorrect calibration version number.");
            }
            else
            {
                int imageID = stream.readInt();
                int width = stream.readInt();
                int height = stream.readInt();
                int pixType = stream.readInt();

                int calibDataLength = stream.readInt();
                // The length is checked against the bytes left, so a length larger than the
                // remaining data throws before any allocation.
                if (calibDataLength < 0 || calibDataLength > stream.available())
                {
                    stream.close();
                    throw new IllegalArgumentException("Incorrect calibration data length.");
                }
                byte[] calibData = new byte[calibDataLength];
                stream.readFully(calibData);
                WTCalibrationInfo calib =
                    new WTCalibrationInfo(calibData);

                int encoding = stream.readInt();
                
                final PixelType pt = PixelType.from_int(pixType);
                final ImageEncoding ie = ImageEncoding.from_int(encoding);
                
                // long and abs keep the product from overflowing or going negative before the
                // check. For example, 1000x1000 RGB expects 3,000,000 bytes.
                long length = Math.abs((long) width * height);
                if (pt == PixelType.kRGBPixel) length *= 3;
                else if (pt == PixelType.k16BitPixel) length *= 2;
                if (length > stream.available())
                {
                    stream.close();
                    throw new IllegalArgumentException("Incorrect pixel data length.");
                }
                byte pixels[] = new byte[(int) length];
                // since we determined the exact length of pixels above, read() works here.
                stream.read(pixels,0,(int) length);
                stream.close();

                short pixelsUInt16[] = new short[0];
                // RGB arrives at 3 bytes per pixel and is spread back to the in-memory 4-byte
                // layout with a zero fourth byte: B G R becomes B G R 0.
                if (pt == PixelType.kRGBPixel) {
                    final int count = (int) (length / 3);
                    byte pixels4[] = new byte[4*count];
                    for (int i = 0; i < count; i++) {
                        pixels4[4*i] = pixels[3*i];
                        pixels4[4*i+1] = pixels[3*i+1];
                        pixels4[4*i+2] = pixels[3*i+2];
                    }
                    pixels = pixels4;
                } else if (pt == PixelType.k16BitPixel) {
                    pixelsUInt16 = new short[(int) (length / 2)];
                    // Shorts are read big-endian, matching toByteArray.
                    ByteBuffer.wrap(pixels).asShortBuffer().get(pixelsUInt16);
                    pixels = new byte[0];
                }

                ImagePixels imagePixels[] = new ImagePixels[1];
                imagePixels[0] = new ImagePixels(new SRect(
                        new WTOrigin().getWireType(),new WTSize(width,height).getWireType()),
                        pixels, pixelsUInt16, new int[0], new byte[0]);
                // Width and height are narrowed to short.
                wt_ = new vdm.WTImage(
                        false, imageID, (short) width, (short) height, pt,
                        calib.getWireType(), ie, imagePixels, "", 0, "", new WTPointCloud().getWireType(), new WTImagePixels().getWireType(), false);
            }
        }
    }
    
    /**
     * Does the input image have the current calibration version?
     * @param file the input pngfile
     * @return true if the prospective image has the current calibration version
     */
    public static boolean hasCurrentCalibrationVersion(File file)
    {
        try
        {
            // Returns true when the file has a caLb chunk whose fourth byte is above 2. That byte
            // is compared as a signed byte, so 0x80 to 0xFF count as old. Any error gives false,
            // including a missing file or a chunk shorter than 4 bytes.
            PNGChunk chunk = PNGDecoder.findChunk(file,PNG_CALIBRATION_CHUNK);
            if (null == chunk) return false;
            byte[] bytes = chunk.getData();
            if (bytes[3] <= 2) return false;
        }
        catch (Exception e)
        {
            return false;
        }
        return true;
    }
    
    /**
     * Parses the maTx chunk. It starts with an int chunk version, which must be 1 or nothing
     * further is read, and then holds records until the data runs out. A version 1 record is:
     * version, channels, type, a 4-character ASCII name, rows, cols, step (bytes per row, padding
     * included) and the row data. DPTH records are returned as the depth; PTCL and INTN records
     * are written straight into wt_. All numbers are big-endian.
     */
    private ImagePixels loadMatrixData(byte[] mtxData) throws IllegalArgumentException, IOException{
        ByteArrayInputStream byteStream = new ByteArrayInputStream(mtxData);
        DataInputStream stream = new DataInputStream(byteStream);
        ImagePixels depthPixels = null;
        int recVersion = 0;
        int recRows = 0;
        int recCols = 0;
        int recChannels = 0;
        int recType = 0;
        int recDataBytes = 0;
        int recStep = 0;
        int recTotalBytes = 0;
        byte[] depthData;
        int chunkVersion = stream.readInt();
        // Any other chunk version returns null without reading any records.
        if (chunkVersion != 1) return depthPixels;
        // Records are read until no bytes remain. A record cut short throws EOFException, which
        // the file and URL constructors turn into IllegalArgumentException.
        while (stream.available() > 0) {
            recVersion = stream.readInt();
            recChannels = stream.readInt();
            recType = stream.readInt();
            recDataBytes = 0;
            // Bytes per sample for each record type; any other type throws.
            switch (recType) {
                case 0 : recDataBytes = 1; break;
                case 1 : recDataBytes = 2; break;
                case 2 : recDataBytes = 4; break;
                case 3 : recDataBytes = 8; break;
                case 4 : recDataBytes = 4; break;
                case 5 : recDataBytes = 8; break;
                case 6 : recDataBytes = 1; break;
                default : throw new IllegalArgumentException();
            }
            switch (recVersion) {
                case 1 : {
                    byte b;
                    StringBuilder sb = new StringBuilder(4);
                    for (int ic=0; ic < 4; ic++) {
                        b = stream.readByte();
                        // Name bytes must be 7-bit ASCII, otherwise this throws.
                        if (b < (byte)0) throw new IllegalArgumentException();
                        sb.append((char)b);
                    }
                    String recName = sb.toString();
                    recRows = stream.readInt();
                    recCols = stream.readInt();
                    recStep = stream.readInt();
                    // Bounds are checked before any data is read. A row of cols*channels*bytes
                    // must fit in step, and the last row must fit in what is left. For example,
                    // 640 columns of 3 four-byte channels need a step of at least 7680.
                    if (recRows < 0 || recCols < 0 || recStep < 0 || recChannels < 1) throw new IllegalArgumentException();
                    // Computed in long so that large counts cannot wrap before the comparison.
                    long recRowBytes = (long) recCols * recChannels * recDataBytes;
                    if (recRowBytes > recStep) throw new IllegalArgumentException();
                    if (recRows > 0 && (long) (recRows - 1) * recStep + recRowBytes > stream.available()) throw new IllegalArgumentException();
                    recTotalBytes = recStep*recRows;
                    if ((long) recRows * recRowBytes > (long) recStep * recRows) throw new IllegalArgumentException();
                    // Depth must be single-channel 8, 16 or 32-bit. A later DPTH record replaces
                    // an earlier one.
                    if (recName.equals(DEPTH_IMAGE_RECORD_NAME)) {
                        if (recChannels != 1) throw new IllegalArgumentException();
                        switch (recType) {
                            case 0 : {
                                depthData = new byte[recRows*recCols*recDataBytes];
                                if (recCols*recDataBytes == recStep) stream.read(depthData, 0, recRows*recCols*recDataBytes);
                                else {
                                    for (int ir=0; ir < recRows; ir++) {
                                        stream.read(depthData, ir*recCols, recCols);
                                        stream.skipBytes((recStep-recCols)*recDataBytes);
                                    }
                                }
                                // The depth rect takes the main image's size, not the record's
                                // rows and cols.
                                depthPixels = new ImagePixels(new SRect(
                                        new WTOrigin().getWireType(),new WTSize(getWidth(),getHeight()).getWireType()),
                                        depthData, new short[0], new int[0],new byte[0]);
                            }
                            break;

                            case 1 : {
                                short[] depthData16 = new short[recRows*recCols];
                                if (recCols*recDataBytes == recStep) {
                                    byte[] rawBytes = new byte[recRows*recCols*recDataBytes];
                                    stream.read(rawBytes, 0, recRows*recCols*recDataBytes);
                                    ShortBuffer shortBuf = ByteBuffer.wrap(rawBytes).asShortBuffer();
                                    shortBuf.get(depthData16);
                                }
                                else {
                                    byte[] rawBytes = new byte[recCols*recDataBytes];
                                    for (int ir=0; ir < recRows; ir++) {
                                        stream.read(rawBytes, 0, recCols*recDataBytes);
                                        ShortBuffer shortBuf = ByteBuffer.wrap(rawBytes).asShortBuffer();
                                        shortBuf.get(depthData16, ir*recCols, recCols);
                                        stream.skipBytes(recStep-recCols*recDataBytes);
                                    }
                                }
                                depthPixels = new ImagePixels(new SRect(
                                        new WTOrigin().getWireType(),new WTSize(getWidth(),getHeight()).getWireType()),
                                        new byte[0], depthData16,new int[0],new byte[0]);
                            }
                            break;

                            case 2 : {
                                int[] depthData32 = new int[recRows*recCols];
                                if (recCols*recDataBytes == recStep) {
                                    byte[] rawBytes = new byte[recRows*recCols*recDataBytes];
                                    stream.read(rawBytes, 0, recRows*recCols*recDataBytes);
                                    IntBuffer intBuf = ByteBuffer.wrap(rawBytes).asIntBuffer();
                                    intBuf.get(depthData32);
                                }
                                else {
                                    byte[] rawBytes = new byte[recCols*recDataBytes];
                                    for (int ir=0; ir < recRows; ir++) {
                                        stream.read(rawBytes, 0, recCols*recDataBytes);
                                        IntBuffer intBuf = ByteBuffer.wrap(rawBytes).asIntBuffer();
                                        intBuf.get(depthData32, ir*recCols, recCols);
                                        stream.skipBytes(recStep-recCols*recDataBytes);
                                    }
                                }
                                depthPixels = new ImagePixels(new SRect(
                                        new WTOrigin().getWireType(),new WTSize(getWidth(),getHeight()).getWireType()),
                                        new byte[0], new short[0], depthData32, new byte[0]);
                            }
                            break;
                            default : throw new IllegalArgumentException();
                        }
                    } else if (recName.equals(POINT_CLOUD_RECORD_NAME)) {
                        // Point clouds must be 3 channels of 4-byte floats.
                        if (recDataBytes != 4 || recChannels != 3) throw new IllegalArgumentException();
                        float pcdData[] = new float[recRows*recCols*3];
                        if (recCols*3*4 == recStep) {
                            for (int ib = 0; ib < recRows*recCols*3; ib++) {
                                pcdData[ib] = stream.readFloat();
                            }
                        } else {
                            for (int ir=0; ir < recRows; ir++) {
                                for (int ic = 0; ic < recCols*3; ic++) {
                                    pcdData[ir*recCols*3+ic] = stream.readFloat();
                                }
                                // Row padding beyond cols*12 bytes is read and discarded.
                                for (int ic = 0; ic < (recStep-recCols*3*4); ic++) {
                                    b = stream.readByte();
                                }
                            }
                        }
                        // Replaces the point cloud, using the record's columns as width and its
                        // rows as height, both narrowed to short.
                        wt_.ptCloud = new WTPointCloud((short)recCols, (short)recRows, pcdData).getWireType();
                    } else if (recName.equals(INTENSITY_IMAGE_RECORD_NAME)) {
                        // Intensity arrays are replaced in the current wt_. Once intensity is
                        // present, convertIfNecessary no longer swaps in a depth map.
                        switch (recType) {
                            case 0 : {
                                wt_.intensity.pixels = new byte[recRows*recCols*recDataBytes];
                                if (recCols*recDataBytes == recStep) stream.read(wt_.intensity.pixels, 0, recRows*recCols*recDataBytes);
                                else {
                                    for (int ir=0; ir < recRows; ir++) {
                                        stream.read(wt_.intensity.pixels, ir*recCols, recCols);
                                        stream.skipBytes((recStep-recCols)*recDataBytes);
                                    }
                                }
                            }
                            break;

                            case 1 : {
                                wt_.intensity.pixelsUInt16 = new short[recRows*recCols];
                                if (recCols*recDataBytes == recStep) {
                                    byte[] rawBytes = new byte[recRows*recCols*recDataBytes];
                                    stream.read(rawBytes, 0, recRows*recCols*recDataBytes);
                                    ShortBuffer shortBuf = ByteBuffer.wrap(rawBytes).asShortBuffer();
                                    shortBuf.get(wt_.intensity.pixelsUInt16);
                                }
                                else {
                                    byte[] rawBytes = new byte[recCols*recDataBytes];
                                    for (int ir=0; ir < recRows; ir++) {
                                        stream.read(rawBytes, 0, recCols*recDataBytes);
                                        ShortBuffer shortBuf = ByteBuffer.wrap(rawBytes).asShortBuffer();
                                        shortBuf.get(wt_.intensity.pixelsUInt16, ir*recCols, recCols);
                                        stream.skipBytes(recStep-recCols*recDataBytes);
                                    }
                                }
                            }
                            break;

                            case 2 : {
                                wt_.intensity.pixelsUInt32 = new int[recRows*recCols];
                                if (recCols*recDataBytes == recStep) {
                                    byte[] rawBytes = new byte[recRows*recCols*recDataBytes];
                                    stream.read(rawBytes, 0, recRows*recCols*recDataBytes);
                                    IntBuffer intBuf = ByteBuffer.wrap(rawBytes).asIntBuffer();
                                    intBuf.get(wt_.intensity.pixelsUInt32);
                                }
                                else {
                                    byte[] rawBytes = new byte[recCols*recDataBytes];
                                    for (int ir=0; ir < recRows; ir++) {
                                        stream.read(rawBytes, 0, recCols*recDataBytes);
                                        IntBuffer intBuf = ByteBuffer.wrap(rawBytes).asIntBuffer();
                                        intBuf.get(wt_.intensity.pixelsUInt32, ir*recCols, recCols);
                                        stream.skipBytes(recStep-recCols*recDataBytes);
                                    }
                                }
                            }
                            break;

                            case 6: {
                                // Type 6 keeps all channels, so the 4-channel records written by
                                // intensityDataToMatrixChunkRecord restore the 4-bytes-per-pixel
                                // layout.
                                wt_.intensity.pixelsRGB = new byte[recRows*recCols*recChannels*recDataBytes];
                                if (recCols*recChannels*recDataBytes == recStep) stream.read(wt_.intensity.pixelsRGB, 0, recRows*recCols*recChannels*recDataBytes);
                                else {
                                    for (int ir=0; ir < recRows; ir++) {
                                        stream.read(wt_.intensity.pixelsRGB, ir*recCols*recChannels*recDataBytes, recCols*recChannels*recDataBytes);
                                        stream.skipBytes(recStep-recCols*recChannels*recDataBytes);
                                    }
                                }
                            }
                            break;
                            default : throw new IllegalArgumentException();
                        }
                    }
                }
                break;

                default : { }
            }
        }
        return depthPixels;
    }
    
    /**
     * Writes a PTCL record in the layout loadMatrixData reads: version 1, 3 channels, type 4
     * (4-byte samples), the name, rows = height, cols = width, step = width*12 with no padding,
     * then the floats big-endian. pcdData is expected to hold 3*width*height floats, for example
     * 921,600 for 640x480.
     */
    private byte[] pointCloudDataToMatrixChunkRecord(float[] pcdData, int width, int height) throws IOException {
        ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
        DataOutputStream stream = new DataOutputStream(byteStream);
        stream.writeInt(1); // recVersion, only one is defined for now.
        stream.writeInt(3); // 3 channels X, Y and Z in meters.
        stream.writeInt(4); // 4 is for float type
        stream.writeBytes(POINT_CLOUD_RECORD_NAME);
        stream.writeInt(height);
        stream.writeInt(width);
        stream.writeInt(width*3*4); // no padding yet.
        for (int ib = 0; ib < pcdData.length; ib++) stream.writeFloat(pcdData[ib]);
        stream.flush();
        stream.close();
        return byteStream.toByteArray();
    }
    
    /**
     * Writes an INTN record from the first non-empty intensity array, tried in the order 8-bit,
     * 16-bit, 32-bit, RGB. RGB is written as 4 channels of type 6 so the fourth byte of each pixel
     * survives. Step is width*channels*bytes, for example 2560 for a 640-wide RGB intensity.
     * Callers use it only when getIntensityLength() > 0.
     */
    private byte[] intensityDataToMatrixChunkRecord(ImagePixels intensity, int width, int height) throws IOException {
        ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
        DataOutputStream stream = new DataOutputStream(byteStream);
        stream.writeInt(1); // recVersion, only one is defined for now.
        int channels = 1;
        int recDataBytes = 1;
        int recType = 0;
        int intensityLength = 0;
        int step = 0;
        if (intensity.pixels != null && intensity.pixels.length > 0) {
            recType = 0;
            intensityLength = intensity.pixels.length;
        } else if (intensity.pixelsUInt16 != null && intensity.pixelsUInt16.length > 0) {
            recType = 1;
            recDataBytes = 2;
            intensityLength = intensity.pixelsUInt16.length;
        } else if (intensity.pixelsUInt32 != null && intensity.pixelsUInt32.length > 0) {
            recType = 2;
            recDataBytes = 4;
            intensityLength = intensity.pixelsUInt32.length;
        } else if (intensity.pixelsRGB != null && intensity.pixelsRGB.length > 0) {
            channels = 4;
            recType = 6;
            intensityLength = intensity.pixelsRGB.length;
        }
        step = width*channels*recDataBytes;
        stream.writeInt(channels);
        stream.writeInt(recType);
        stream.writeBytes(INTENSITY_IMAGE_RECORD_NAME);
        stream.writeInt(height);
        stream.writeInt(width);
        stream.writeInt(step); // no padding yet.
        switch (recType) {
            case 0 : stream.write(intensity.pixels);
            break;
            
            case 1 : {
                // ByteBuffer is big-endian by default, matching the ShortBuffer and IntBuffer
                // reads in loadMatrixData.
                final ByteBuffer byteBuffer = ByteBuffer.allocate(intensityLength*recDataBytes);
                final ShortBuffer shortBuffer = byteBuffer.asShortBuffer();
                shortBuffer.put(intensity.pixelsUInt16);
                stream.write(byteBuffer.array());
            }
            break;

            case 2 : {
                final ByteBuffer byteBuffer = ByteBuffer.allocate(intensityLength*recDataBytes);
                final IntBuffer intBuffer = byteBuffer.asIntBuffer();
                intBuffer.put(intensity.pixelsUInt32);
                stream.write(byteBuffer.array());
            }
            break;
            
            case 6: stream.write(intensity.pixelsRGB);
            break;
        }
        stream.flush();
        stream.close();
        return byteStream.toByteArray();
    }
    
    /**
     * Reads the doCd chunk written by createDocumentDataChunk, field by field in the same order.
     * Any mismatch returns quietly and keeps whatever was set so far. The point-cloud ranges are
     * applied only after all three ranges and the PointCloud key have matched, and is3DImage is
     * set only at the very end. Each key is a string followed by a 0 byte.
     */
    private void loadDocumentData(byte docData []) throws IllegalArgumentException, IOException {
        if (wt_ == null) return;
        final int VERSION_NUMBER = 1;
        final int NULL_DATA = -1;
        final int INT_VALUE = 0;
        final int DOUBLE_VALUE = 1;
        final int STRING_VALUE = 2;
        final int ARRAY = 3;
        final int DICTIONARY = 4;
        ByteArrayInputStream byteStream = new ByteArrayInputStream(docData);
        DataInputStream stream = new DataInputStream(byteStream);
        byte bv; int iv; String sv;

        int chunkVersion = stream.readInt();
        if (chunkVersion != VERSION_NUMBER) return;
        iv = stream.readInt();
        if (iv != DICTIONARY) return;
        iv = stream.readInt();
        if (iv != DICTIONARY) return;
        // The ranges section is expected exactly when this image's point cloud is non-null.
        // createDocumentDataChunk applies the same test on the writing side.
        if (wt_.ptCloud != null) {
            vdm.WTRange1D xRange = new vdm.WTRange1D();
            vdm.WTRange1D yRange = new vdm.WTRange1D();
            vdm.WTRange1D zRange = new vdm.WTRange1D();
            iv = stream.readInt();
            if (iv != ARRAY) return;
            iv = stream.readInt();
            if (iv != DOUBLE_VALUE) return;
            xRange.start = stream.readDouble();
            iv = stream.readInt();
            if (iv != DOUBLE_VALUE) return;
            xRange.end = stream.readDouble();
            iv = stream.readInt();
            if (iv != NULL_DATA) return;
            String rangeStr = "MapXRange";
            // All three range keys are 9 characters long, so the buffer sized for MapXRange is
            // reused for MapYRange and MapZRange.
            byte [] bytes = new byte[rangeStr.length()];
            for (int i=0; i < rangeStr.length(); i++) {
                bytes[i] = stream.readByte();
            }
            sv = new String(bytes);
            if (!sv.equals(new String("MapXRange"))) return;
            bv = stream.readByte();
            if (bv != 0) return;
            
            iv = stream.readInt();
            if (iv != ARRAY) return;
            iv = stream.readInt();
            if (iv != DOUBLE_VALUE) return;
            yRange.start = stream.readDouble();
            iv = stream.readInt();
            if (iv != DOUBLE_VALUE) return;
            yRange.end = stream.readDouble();
            iv = stream.readInt();
            if (iv != NULL_DATA) return;
            for (int i=0; i < rangeStr.length(); i++) {
                bytes[i] = stream.readByte();
            }
            sv = new String(bytes);
            if (!sv.equals(new String("MapYRange"))) return;
            bv = stream.readByte();
            if (bv != 0) return;
            
            iv = stream.readInt();
            if (iv != ARRAY) return;
            iv = stream.readInt();
            if (iv != DOUBLE_VALUE) return;
            zRange.start = stream.readDouble();
            iv = stream.readInt();
            if (iv != DOUBLE_VALUE) return;
            zRange.end = stream.readDouble();
            iv = stream.readInt();
            if (iv != NULL_DATA) return;
            for (int i=0; i < rangeStr.length(); i++) {
                bytes[i] = stream.readByte();
            }
            sv = new String(bytes);
            if (!sv.equals(new String("MapZRange"))) return;
            bv = stream.readByte();
            if (bv != 0) return;
            
            iv = stream.readInt();
            if (iv != NULL_DATA) return;
            String pointCloudStr = "PointCloud";
            bytes = new byte[pointCloudStr.length()];
            for (int i=0; i < pointCloudStr.length(); i++) {
                bytes[i] = stream.readByte();
            }
            sv = new String(bytes);
            if (!sv.equals(new String("PointCloud"))) return;
            bv = stream.readByte();
            if (bv != 0) return;
            
            wt_.ptCloud.xRange = xRange;
            wt_.ptCloud.yRange = yRange;
            wt_.ptCloud.zRange = zRange;
        }
        iv = stream.readInt();
        if (iv != INT_VALUE) return;
        int is3d = stream.readInt();
        String is3DStr = "Is3DImage";
        byte [] bytes = new byte[is3DStr.length()];
        for (int i=0; i < is3DStr.length(); i++) {
            bytes[i] = stream.readByte();
        }
        sv = new String(bytes);
        if (!sv.equals(new String("Is3DImage"))) return;
        bv = stream.readByte();
        if (bv != 0) return;
        iv = stream.readInt();
        if (iv != NULL_DATA) return;
        // Any non-zero flag counts as true.
        if (is3d == 0) wt_.is3DImage = false;
        else wt_.is3DImage = true;
    }
    
    /**
     * Writes big-endian ints and doubles in this order: version 1, two DICTIONARY markers, the
     * three point-cloud ranges when a point cloud exists, the PointCloud key, then the Is3DImage
     * flag. writeBytes keeps only the low byte of each char, so the keys must stay ASCII. Returns
     * null on IOException.
     */
    public byte[] createDocumentDataChunk() {
        if (wt_ == null) return null;
        try {
            final int VERSION_NUMBER = 1;
            final int NULL_DATA = -1;
            final int INT_VALUE = 0;
            final int DOUBLE_VALUE = 1;
            final int STRING_VALUE = 2;
            final int ARRAY = 3;
            final int DICTIONARY = 4;
            ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
            DataOutputStream stream = new DataOutputStream(byteStream);
            stream.writeInt(VERSION_NUMBER);
            stream.writeInt(DICTIONARY);
            stream.writeInt(DICTIONARY);
            if (wt_.ptCloud != null) {
                stream.writeInt(ARRAY);
                stream.writeInt(DOUBLE_VALUE);
                stream.writeDouble(wt_.ptCloud.xRange.start);
                stream.writeInt(DOUBLE_VALUE);
                stream.writeDouble(wt_.ptCloud.xRange.end);
                stream.writeInt(NULL_DATA);
                stream.writeBytes("MapXRange");
                stream.writeByte(0);
                
                stream.writeInt(ARRAY);
                stream.writeInt(DOUBLE_VALUE);
                stream.writeDouble(wt_.ptCloud.yRange.start);
                stream.writeInt(DOUBLE_VALUE);
                stream.writeDouble(wt_.ptCloud.yRange.end);
                stream.writeInt(NULL_DATA);
                stream.writeBytes("MapYRange");
                stream.writeByte(0);
                
                stream.writeInt(ARRAY);
                stream.writeInt(DOUBLE_VALUE);
                stream.writeDouble(wt_.ptCloud.zRange.start);
                stream.writeInt(DOUBLE_VALUE);
                stream.writeDouble(wt_.ptCloud.zRange.end);
                stream.writeInt(NULL_DATA);
                stream.writeBytes("MapZRange");
                stream.writeByte(0);
                
                stream.writeInt(NULL_DATA);
                stream.writeBytes("PointCloud");
                stream.writeByte(0);
            }
            stream.writeInt(INT_VALUE);
            if (wt_.is3DImage) stream.writeInt(1);
            else stream.writeInt(0);
            stream.writeBytes("Is3DImage");
            stream.writeByte(0);
            stream.writeInt(NULL_DATA);
            
            stream.flush();
            stream.close();
            return byteStream.toByteArray();
        } catch (IOException iox) { }
        return null;
    }
    


}
