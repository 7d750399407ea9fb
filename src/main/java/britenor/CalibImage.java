package britenor;

import imageio.ImageIO;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.image.BufferedImage;
import java.awt.image.DataBuffer;
import java.awt.image.DataBufferByte;
import java.awt.image.ImageObserver;
import java.awt.image.IndexColorModel;
import java.awt.image.MemoryImageSource;
import java.awt.image.Raster;
import java.awt.image.SampleModel;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.URL;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;

import ixsarix.WTCalibrationInfo;
import ixsarix.WTImage;
import ixsarix.WTPointCloud;

import vdm.ErrorType;
import vdm.ImagePixels;

/**
 * Display and paint a BufferedImage using a WTImage.
 * (WTImage contains the calibration info and WTImage contains the BufferedImage object.)
 */
public class CalibImage implements java.awt.image.ImageObserver
{
  /** Default colormap. */
  private static final Color DEFAULT_PSEUDOCOLOR = BriteNor.DEFAULT_PSEUDOCOLOR_COLOR;

  /** Shared gray scale index color model, to avoid creating unnecessary objects. */
  private static IndexColorModel grayscaleModel_;

  /** Handles background saving by threads in a pool. */
  private static ExecutorService esSaveImage_;

  /** Handles thread that notifies BriteNor that background image save is complete. */
  private static ExecutorService esSaveImageReturn_;

  /** Tracks number of background image save requests that not done yet. */
  static int numberOfSavesQueued_;

  /** Tracks amount of memory being used by background image save requests that not done yet. */
  static int numberOfBytesQueued_;

  /** Max amount of memory to use for background image save requests that not done yet. */
  private static final int MAX_BYTES_QUEUED_ = 33554432; // 32 Mb

  static
  {
    // Up to three saves can run at once. A single-thread executor delivers completion notices in
    // the order the saves were submitted.
    esSaveImage_ = Executors.newFixedThreadPool(3);
    esSaveImageReturn_ = Executors.newSingleThreadExecutor();
    numberOfSavesQueued_ = 0;
    numberOfBytesQueued_ = 0;
  }

  /** Contains image and pixel data, along with calibration info. */
  private WTImage wtImage_;

  /** Keep a handle to the pseudocolored image. */
  private WeakReference<BufferedImage> pseudocoloredImageRef_;

  /** Is the pseudocoloring enabled. */
  private boolean pseudocolorEnabled_;

  /** Pseudocoloring minimum cutoff threshold. */
  private int minThreshold_;

  /** Pseudocoloring maximum cutoff threshold. */
  private int maxThreshold_;

  /** Pseudocoloring color. */
  private Color pseudoColor_;

  /** Width of the image. */
  private int width_;

  /** Height of the image. */
  private int height_;

  /** Flag to denote the variable image draw is complete or aborted. */
  private boolean imageDrawDone_;

  /** Flag to denote the variable image draw had an error. */
  private boolean imageDrawError_;

  /**
   * Construct the object, given the byte buffer read from an image file. The memory
   * byte array contains the header information, the image pixels, calibration data,
   * and other information identified by chunk names.
   * @param byteData byte[] of the image file in memory
   * @throws java.lang.IllegalArgumentException exception
   * @throws java.io.IOException exception
   * @throws java.lang.NullPointerException exception
   */
  CalibImage(byte[] byteData)
    throws IllegalArgumentException, IOException, NullPointerException
  {
    this(new WTImage(byteData));
  }

  /**
   * Construct the CalibImage from the bufferedImage.
   * @param bufferedImage object to display
   * @throws java.lang.NullPointerException exception
   * @throws java.lang.InterruptedException exception
   * @throws java.lang.IllegalArgumentException exception
   */
  public CalibImage(BufferedImage bufferedImage)
    throws NullPointerException, InterruptedException, IllegalArgumentException
  {
    this(bufferedImage, false, 0, 0, DEFAULT_PSEUDOCOLOR);
  }

  /**
   * Construct the CalibImage from the bufferedImage.
   * @param bufferedImage object to display
   * @param pseudocolorEnabled is the pseudocoloring enabled
   * @param minThreshold the minimum cutoff threshold value for pseudocoloring
   * @param maxThreshold the maximum cutoff threshold value for pseudocoloring
   * @param pseudoColor the pseudocoloring color
   * @throws java.lang.NullPointerException exception
   * @throws java.lang.InterruptedException exception
   * @throws java.lang.IllegalArgumentException exception
   */
  public CalibImage(BufferedImage bufferedImage, boolean pseudocolorEnabled,
    int minThreshold, int maxThreshold, Color pseudoColor)
    throws NullPointerException, InterruptedException, IllegalArgumentException
  {
    pseudocolorEnabled_ = pseudocolorEnabled;
    minThreshold_ = minThreshold;
    maxThreshold_ = maxThreshold;
    pseudoColor_ = pseudoColor;
    width_ = bufferedImage.getWidth();
    height_ = bufferedImage.getHeight();
    wtImage_ = new WTImage(bufferedImage, new WTCalibrationInfo());
  }

  /**
   * Construct the CalibImage from the bufferedImage.
   * @param bufferedImage object to display
   * @param calibInfo calibration info for the image
   * @param pseudocolorEnabled is the pseudocoloring enabled
   * @param minThreshold the minimum cutoff threshold value for pseudocoloring
   * @param maxThreshold the maximum cutoff threshold value for pseudocoloring
   * @param pseudoColor the pseudocoloring color
   * @throws java.lang.NullPointerException exception
   * @throws java.lang.InterruptedException exception
   * @throws java.lang.IllegalArgumentException exception
   */
  public CalibImage(BufferedImage bufferedImage, WTCalibrationInfo calibInfo,
    boolean pseudocolorEnabled, int minThreshold, int maxThreshold, Color pseudoColor)
    throws NullPointerException, InterruptedException, IllegalArgumentException
  {
    pseudocolorEnabled_ = pseudocolorEnabled;
    minThreshold_ = minThreshold;
    maxThreshold_ = maxThreshold;
    pseudoColor_ = pseudoColor;
    width_ = bufferedImage.getWidth();
    height_ = bufferedImage.getHeight();
				wtImage_ = new WTImage(bufferedImage, calibInfo);
  }

  /**
   * Construct the CalibImage from the file.
   * @param sFile name of the file to display in the Image object
   * @throws java.lang.NullPointerException exception
   * @throws java.lang.InterruptedException exception
   * @throws java.lang.IllegalArgumentException exception
   */
  public CalibImage(String sFile)
    throws NullPointerException, InterruptedException, IllegalArgumentException
  {
    this(sFile, false, 0, 0, DEFAULT_PSEUDOCOLOR);
  }

  /**
   * Construct the CalibImage from the file.
   * @param sFile name of the file to display in the Image object
   * @param pseudocolorEnabled is the pseudocoloring enabled
   * @param minThreshold the minimum cutoff threshold value for pseudocoloring
   * @param maxThreshold the maximum cutoff threshold value for pseudocoloring
   * @param pseudoColor the pseudocoloring color
   * @throws java.lang.NullPointerException exception
   * @throws java.lang.InterruptedException exception
   * @throws java.lang.IllegalArgumentException exception
   */
  public CalibImage(String sFile, boolean pseudocolorEnabled,
    int minThreshold, int maxThreshold, Color pseudoColor)
    throws NullPointerException, InterruptedException, IllegalArgumentException
  {
    pseudocolorEnabled_ = pseudocolorEnabled;
    minThreshold_ = minThreshold;
    maxThreshold_ = maxThreshold;
    pseudoColor_ = pseudoColor;
    wtImage_ = WTImage.createFromFile(sFile);
    BufferedImage bufferedImage = wtImage_.getImage();
    if (null == bufferedImage)
    {
      System.out.println("CalibImage ctor - bufferedImage is null");
      throw new NullPointerException("CalibImage constructor, bufferedImage is null");
    }
    width_ = bufferedImage.getWidth();
    height_ = bufferedImage.getHeight();
  }

  /**
   * Construct the CalibImage from the URL.
   * @param url location of the image to load
   * @throws java.lang.NullPointerException exception
   * @throws java.lang.InterruptedException exception
   * @throws java.lang.IllegalArgumentException exception
   */
  public CalibImage(URL url)
    throws NullPointerException, InterruptedException, IllegalArgumentException
  {
    this(url, false, 0, 0, DEFAULT_PSEUDOCOLOR);
  }

  /**
   * Construct the CalibImage from the URL.
   * @param url location of the image to load
   * @param pseudocolorEnabled is the pseudocoloring enabled
   * @param minThreshold the minimum cutoff threshold value for pseudocoloring
   * @param maxThreshold the maximum cutoff threshold value for pseudocoloring
   * @param pseudoColor the pseudocoloring color
   * @throws java.lang.NullPointerException exception
   * @throws java.lang.InterruptedException exception
   * @throws java.lang.IllegalArgumentException exception
   */
  public CalibImage(URL url, boolean pseudocolorEnabled,
    int minThreshold, int maxThreshold, Color pseudoColor)
    throws NullPointerException, InterruptedException, IllegalArgumentException
  {
    pseudocolorEnabled_ = pseudocolorEnabled;
    minThreshold_ = minThreshold;
    maxThreshold_ = maxThreshold;
    pseudoColor_ = pseudoColor;
    wtImage_ = new WTImage(url);
    BufferedImage bufferedImage = wtImage_.getImage();
    if (null == bufferedImage)
    {
      System.out.println("CalibImage ctor - bufferedImage is null");
      throw new NullPointerException("CalibImage constructor, bufferedImage is null");
    }
    width_ = bufferedImage.getWidth();
    height_ = bufferedImage.getHeight();
  }

  /**
   * Construct the CalibImage from an existing wtImage.
   * @param wtImage to display in the CalibImage
   * @throws java.lang.NullPointerException exception
   */
  public CalibImage(WTImage wtImage)
    throws NullPointerException
  {
    this(wtImage, false, 0, 0, DEFAULT_PSEUDOCOLOR);
  }

  /**
   * Construct the CalibImage from an existing wtImage.
   * @param wtImage to display in the CalibImage
   * @param pseudocolorEnabled is the pseudocoloring enabled
   * @param minThreshold the minimum cutoff threshold value for pseudocoloring
   * @param maxThreshold the maximum cutoff threshold value for pseudocoloring
   * @param pseudoColor the pseudocoloring color
   * @throws java.lang.NullPointerException exception
   */
  public CalibImage(WTImage wtImage, boolean pseudocolorEnabled,
    int minThreshold, int maxThreshold, Color pseudoColor)
    throws NullPointerException
  {
    if (null == wtImage)
    {
      throw new NullPointerException("CalibImage constructor, WTImage is null");
    }
    pseudocolorEnabled_ = pseudocolorEnabled;
    minThreshold_ = minThreshold;
    maxThreshold_ = maxThreshold;
    pseudoColor_ = pseudoColor;
    wtImage_ = wtImage;
    BufferedImage bufferedImage = wtImage_.getImage();
    if (null == bufferedImage)
    {
      System.out.println("CalibImage ctor - bufferedImage is null");
      throw new NullPointerException("CalibImage constructor, bufferedImage is null");
    }
    width_ = bufferedImage.getWidth();
    height_ = bufferedImage.getHeight();
  }

  /**
   * Create a WTImage, a shallow reference from this object.
   * Return the WTImage to the caller. the WTImage contains the
   * bufferedImage object, which is considered thread safe in
   * this context.
   * @return WTImage contains all the data associated with this calib image
   */
  public WTImage createWTImage()
  {
    return wtImage_;
  }

  @Override
  public boolean equals(Object aObject)
  {
    if (aObject instanceof CalibImage)
    {
      // The cast selects the CalibImage overload rather than calling this method again.
      return this.equals((CalibImage) aObject);
    }
    return false;
  }

  /**
   * equals
   * @param aObject CalibImage
   * @return boolean
   */
  public boolean equals(CalibImage aObject)
  {
    boolean result = false;

    // Two images are equal when their image IDs match, whatever their pseudocolor settings.
    if (wtImage_.getImageID() == aObject.wtImage_.getImageID())
      result = true;

    return result;
  }

  /**
   * Get the calibration information for the image.
   * @return calibration info
   */
  public WTCalibrationInfo getCalibrationInfo()
  {
    return wtImage_.getCalInfo();
  }

  /**
   * Get the depth data object.
   * @return ImagePixels object with the depth data
   */
  public ImagePixels getDepth()
  {
    return wtImage_.getDepth();
  }

  /**
   * Get the length of the immediate depth pixels byte array (in bytes).
   * @return length of the immediate depth pixels byte array
   */
  public int getDepthLength()
  {
    return wtImage_.getDepthLength();
  }

  /**
   * Get the point data object.
   * @return WTPointCloud with the 3-D point data
   */
  public WTPointCloud getPointCloud()
  {
    return wtImage_.getPointCloud();
  }

  /**
   * set the new calibration information for the image.
   * @param calibInfoNew new calibration info
   */
  public void setCalibrationInfo(WTCalibrationInfo calibInfoNew)
  {
    wtImage_.setCalInfo(calibInfoNew);
  }

  /**
   * Get the displayed image, either from the file or the bufferedImage object.
   * @return the displayed image, either from the file or the bufferedImage object.
   */
  public BufferedImage getImage()
  {
    return wtImage_.getImage();
  }

  /**
   * Get the actual image to paint, either the original untainted image or
   * the modified pseudocolored image.
   * @return the actual image to paint.
   */
  public BufferedImage getImageToPaint()
  {
    return pseudocolorEnabled_ ? getPseudocoloredImage() : getImage();
  }

  /**
   * Get an untainted copy of the image to paint, either the original untainted image being stored
   * in wtImage_ or the modified pseudocolored image.
   * @return copy of the actual image to paint.
   */
  public BufferedImage getCopyOfImageToPaint()
  {
    if (!pseudocolorEnabled_)
    { // assume this doesn't fail
      // The clone is returned so callers can change the result without altering the stored image.
      return ((WTImage) wtImage_.clone()).getImage();
    }

    try
    {
      BufferedImage ret = this.createPseudocoloredImage();
      if (null != ret)
      {
        return ret;
      }
      else
      {
        // If no pseudocolored image can be made, or making one throws, an unpseudocolored copy is
        // returned instead.
        return ((WTImage) wtImage_.clone()).getImage();
      }
    }
    catch (Exception e)
    {
      return ((WTImage) wtImage_.clone()).getImage();
    }
  }

  /**
   * Get the pseudocolored image.
   * @return the pseudocolored image.
   */
  BufferedImage getPseudocoloredImage()
  {
    BufferedImage ret = null;

    try
    {
      // The weak reference lets the pseudocolored image be collected. It is rebuilt here on the
      // next request.
      ret = (pseudocoloredImageRef_ != null) ? pseudocoloredImageRef_.get() : null;
      if (null == ret)
      {
        ret = this.createPseudocoloredImage();
        if (null != ret)
        {
          pseudocoloredImageRef_ = new WeakReference<BufferedImage>(ret);
        }
      }
    }
    catch (Exception e)
    {
      ret = null;
      // After a failure the reference is cleared, so the next call tries again.
      pseudocoloredImageRef_ = null;
    }

    // Falls back to the original image, so the result is never null for lack of a pseudocolored
    // one.
    return ret == null ? getImage() : ret;
  }

  /**
   * Get the image height.
   * @return Image height.
   */
  public int getHeight()
  {
    return height_;
  }

  /**
   * Get the image width.
   * @return Image width.
   */
  public int getWidth()
  {
    return width_;
  }

  /**
   * Attempt to update the internal pseudocolored BufferedImage object,
   * or create a new one, if necessary. If the PseudocoloredImage can't be
   * created for any reason, then remove the old reference. The objects
   * that use this will then use the original untainted image.
   */
  private void remakePseudocoloredImage()
  {
    try
    {
      BufferedImage bufferedImage = this.createPseudocoloredImage();
      if (null != bufferedImage)
      {
        pseudocoloredImageRef_ = new WeakReference<BufferedImage>(bufferedImage);
      }
      else
      {
        pseudocoloredImageRef_ = null;
      }
    }
    catch (Exception e)
    {
      pseudocoloredImageRef_ = null;
    }
  }

  /**
   * Create a new pseudocolored image, based on the (untainted) bufferedImage
   * from the WTImage object, pixel data, and the pseudocoloring attributes.
   * @return the new pseudocolored image, based on the (untainted) bufferedImage
   * from the WTImage object, pixel data, and the pseudocoloring attributes.
   */
  private BufferedImage createPseudocoloredImage()
  {
    BufferedImage pseudocoloredImage;
    switch (getImage().getType())
    {
      // Specified imagetypes are grey  
      case BufferedImage.TYPE_BYTE_GRAY:
      case BufferedImage.TYPE_BYTE_INDEXED:
      {
        pseudocoloredImage = new BufferedImage(width_, height_,
          BufferedImage.TYPE_BYTE_INDEXED,
          createIndexColorModel(8));

        // Pixel data buffer
        byte[] data = wtImage_.getConvertedPixels();
        // The converted pixel array is wrapped, not copied. It must hold at least width*height
        // bytes, one byte per pixel.
        int arraySize = width_ * height_ * 1;
        DataBuffer dataBuffer = new DataBufferByte(data, arraySize);

        // Raster
        SampleModel sampleModel = pseudocoloredImage.getSampleModel();
        // A null origin places the raster at 0,0 so it lines up with the new image.
        Raster raster = Raster.createRaster(sampleModel, dataBuffer, null);

        pseudocoloredImage.setData(raster);

        break;
      }
      // The 16-bit path draws through a MemoryImageSource into an ARGB image instead of building
      // an indexed raster.
      case BufferedImage.TYPE_USHORT_GRAY:
      {
        // 16-bit grayscale: map the pixels through a 16-bit index color model
        pseudocoloredImage = new BufferedImage(width_, height_,
          BufferedImage.TYPE_INT_ARGB);

        // Pixel data buffer
        short[] s16 = wtImage_.getConvertedPixelsUInt16();
        int[] s16Buf = new int[s16.length];
        for (int ii = 0; ii < s16.length; ii++)
        {
          s16Buf[ii] = s16[ii];
        }

        // Create image from the pixels using MemoryImageSource
        Image tmpImage = Toolkit.getDefaultToolkit().createImage(new MemoryImageSource(width_, height_, createIndexColorModel(16), s16Buf, 0, width_));

        // Draw the image to the pseudocoloredRaster
        Graphics2D g = pseudocoloredImage.createGraphics();
        g.drawImage(tmpImage, 0, 0, null);

        g.dispose();
        break;
      }
      // For any other image type (for example color), no pseudocolored image is made. Callers then
      // fall back to the original image.
      default:
      {
        pseudocoloredImage = null;
      }
    }
    return pseudocoloredImage;
  }

  /**
   * Set the flag indicating if the image is pseudocolored.
   * @param pseudocolorEnabled the flag indicating if the image is pseudocolored.
   */
  public void setPseudocolorEnabled(boolean pseudocolorEnabled)
  {
    // Setting the flag to its current value does nothing.
    if (pseudocolorEnabled_ != pseudocolorEnabled)
    {
      pseudocolorEnabled_ = pseudocolorEnabled;

      // The image is rebuilt when disabling too. The color model then holds plain gray, with no
      // pseudocolor entries.
      remakePseudocoloredImage();
    }
  }

  /**
   * Get the flag indicating if the image is pseudocolored.
   * @return the flag indicating if the image is pseudocolored.
   */
  public boolean isPseudocolorEnabled()
  {
    return pseudocolorEnabled_;
  }

  /**
   * Set the value of the minimum threshold for pseudocoloring. Pixels below
   * this value won't be recolored.
   * @param minThreshold the value of the minimum threshold for pseudocoloring.
   */
  public void setMinThreshold(int minThreshold)
  {
    minThreshold_ = minThreshold;

    // Remake pseudocolored image and associated indexColorModel
    if (pseudocolorEnabled_)
    {
      // When pseudocoloring is off, the new value is only stored. It takes effect the next time
      // the image is built.
      remakePseudocoloredImage();
    }
  }

  /**
   * Get the value of the minimum threshold for pseudocoloring.
   * @return the value of the minimum threshold for pseudocoloring.
   */
  public int getMinThreshold()
  {
    return minThreshold_;
  }

  /**
   * Set the value of the maximum threshold for pseudocoloring. Pixels above
   * this value won't be recolored.
   * @param maxThreshold the value of the maximum threshold for pseudocoloring.
   */
  public void setMaxThreshold(int maxThreshold)
  {
    maxThreshold_ = maxThreshold;

    // Remake pseudocolored image and associated indexColorModel
    if (pseudocolorEnabled_)
    {
      remakePseudocoloredImage();
    }
  }

  /**
   * Get the value of the maximum threshold for pseudocoloring.
   * @return the value of the maximum threshold for pseudocoloring.
   */
  public int getMaxThreshold()
  {
    return maxThreshold_;
  }

  /**
   * Set the color for pseudocoloring of the image.
   * @param pseudoColor the color for pseudocoloring of the image.
   */
  public void setPseudoColor(Color pseudoColor)
  {
    pseudoColor_ = pseudoColor;

    // Remake pseudocolored image and associated indexColorModel
    if (pseudocolorEnabled_)
    {
      remakePseudocoloredImage();
    }
  }

  /**
   * Get the color for pseudocoloring of the image.
   * @return the color for pseudocoloring of the image.
   */
  public Color getPseudoColor()
  {
    return pseudoColor_;
  }

  /**
   * Save the image (and ALL the data retained) to disk, using the specified file.
   * @param sfile The name of the file to write the data to.
   * @return boolean tells if the file was successfully writeen to.
   */
  public boolean saveToDisk(String sfile)
  {
    boolean fault = false;
    if (wtImage_ != null)
    {
      ErrorType errorType = wtImage_.saveToDisk(sfile);

      // Returns true only when the save reports kOk. It also returns false when there is no image.
      if (errorType == ErrorType.kOk)
      {
        fault = true;
      }
    }
    return fault;
  }

  /**
   * Paint the image using the g parameter and call it on the input parameter. If
   * the image draw is done or an error then set the flags to indicate one of
   * those. The caller is blocked until a status is reported.
   * @param g Graphics2D object controls the drawing.
   * @param bufferedImage image to draw.
   * @return boolean true if the draw had an error.
   */
  private boolean mydrawImage(Graphics2D g, BufferedImage bufferedImage)
  {
    setImageDrawError(false);
    setImageDrawDone(false);
    // drawImage returns true when the image was drawn at once. In that case the flags are not
    // awaited and stay false.
    boolean done = g.drawImage(bufferedImage, 0, 0, this);
    if (done == false)
    {
      do
      {
        try
        {
          synchronized (this)
          {
            wait(100);
          }
        }
        catch (InterruptedException e)
        {
        }
      }
      while (isImageDrawDone() == false);
    }

    boolean error = isImageDrawError();
    return error;
  }

  /**
   * Combine the image in the bufferedImage object and the vector
   * objects (i.e. ROIs, as notated in the DisplayCanvasCoordinateSystem system of pixels).
   * Store the tainted image to disk, thus losing all the raw pixel data and
   * a complete copy of the bufferedImage.
   * @param sFile name of the file to write the tainted image to.
   * @param displayCanvasWithROIs is the object to provide ROI drawing vectorobjects that'll be drawn onto the backing image for this Image object.
   * @return boolean tells if the writing to disk was successful or not.
   */
  boolean saveToDiskWithROIs(String sFile, DisplayCanvas displayCanvasWithROIs)
  {
    boolean fault = false;
    BufferedImage compositeImage;
    Graphics2D compositeGraphics;

    // Other chunks
    ArrayList<byte[]> privateDataList = new ArrayList<byte[]>(16);
    ArrayList<String> chunkNames = new ArrayList<String>(16);

    // Get a pristine drawing system for the ROIs
    UnitConversion oldUC = displayCanvasWithROIs.getUnitConversion();
    // The new conversion takes only the image size and calibration from the canvas's conversion.
    // ROIs are therefore drawn in image pixels, at the image's own size.
    UnitConversion uc = new UnitConversion();
    uc.setImageSize(oldUC.getImageSize());
    uc.setCalibrationInfo(oldUC.getCalibrationInfo());

    // create a colored overlay image that will be composed onto the composite image	    
    BufferedImage overLayImage = new BufferedImage(width_, height_,
      BufferedImage.TYPE_INT_ARGB_PRE);
    Graphics2D overLayGraphics = overLayImage.createGraphics();

    // Loop through ROIs and draw them to the overlay graphics2d object
    BaseROI[] roiList = displayCanvasWithROIs.getROIs(true, true);
    BaseROI clonedROI;
    for (int ii = 0; ii < roiList.length; ii++)
    {
      try
      {
        // The drawing is done with a clone, so the canvas's own ROI objects are not the ones
        // drawn.
        clonedROI = (BaseROI) roiList[ii].clone();
        clonedROI.draw(overLayGraphics, uc);
      }
      catch (CloneNotSupportedException cnse)
      {
      // ROIs that can't be cloned are skipped
      }
    }
    // The watermark goes onto the overlay after the ROIs, so it is drawn over them.
    displayCanvasWithROIs.drawWatermark(overLayGraphics, width_, height_);
    overLayGraphics.dispose();
    overLayGraphics = null;
    
    // Composite overlay and source image to create compositeImage
    int compositeType = BufferedImage.TYPE_3BYTE_BGR;
    compositeImage = new BufferedImage(width_, height_, compositeType);
    compositeGraphics = compositeImage.createGraphics();
    // A copy is drawn, so the composite never shares the image being displayed.
    BufferedImage foregroundImage = getCopyOfImageToPaint();
    boolean errorCode;
    // A draw that reports an error is retried until one succeeds.
    do
    {
      errorCode = mydrawImage(compositeGraphics, foregroundImage);
      if (errorCode)
      {
        System.out.println("saveToDiskWithROIs() - drawError, retry for " + sFile);
      }
    }
    while (errorCode);
    // The overlay is drawn last, on top of the image. Its premultiplied alpha lets transparent
    // areas show the image.
    compositeGraphics.drawImage(overLayImage, 0, 0, null);
    compositeGraphics.dispose();

    // Write the file to disk
    ImageIO imageIO = new ImageIO();

    // Add all of the required data
    // Calibration info
    WTCalibrationInfo calibForStorage = this.getCalibrationInfo();
    byte[] bTemp = calibForStorage.toByteArray();
    
    // Names and data are added in pairs so their indexes stay matched. Calibration is always the
    // first chunk, and the matrix and document chunks are added only when present.
    chunkNames.add("caLb");
    privateDataList.add(bTemp);

    byte[] privateMTX = wtImage_.createMatrixChunkData();
    if (privateMTX != null)
    {
      privateDataList.add(privateMTX);
      chunkNames.add("maTx");
    }

    byte[] privateDocumentData = wtImage_.createDocumentDataChunk();
    if (privateDocumentData != null)
    {
      privateDataList.add(privateDocumentData);
      chunkNames.add("doCd");
    }

    //Create the arrays needed by the imageIO method
    String[] chunkNamesArray = new String[chunkNames.size()];
    byte[][] privateDataListArray = new byte[privateDataList.size()][];

    chunkNames.toArray(chunkNamesArray);
    privateDataList.toArray(privateDataListArray);

    fault = imageIO.saveToDisk(sFile, compositeImage,
      chunkNamesArray, privateDataListArray);

    return fault;
  }
  
  /**
   * This is the method invoked when the awt peer of the component is ready.
   * @param img java.awt.image
   * @param infoflags java.lang.int
   * @param x java.lang.int
   * @param y java.lang.int
   * @param w java.lang.int
   * @param h java.lang.int
   * @return boolean
   */
  @Override
  public synchronized boolean imageUpdate(Image img, int infoflags, int x, int y, int w, int h)
  {
    // ALLBITS means the whole image has been delivered. ABORT or ERROR end the draw with a
    // failure.
    boolean drawDone = ((infoflags & ALLBITS) != 0);
    boolean drawAbort = ((infoflags & ABORT) != 0);
    boolean drawError = ((infoflags & ERROR) != 0);
    if (drawAbort || drawError)
    {
      // The done flag is also set on failure, so the wait loop in mydrawImage can exit.
      setImageDrawError(true);
      setImageDrawDone(true);
    }
    if (drawDone)
    {
      setImageDrawDone(true);
    }
    // Returning true asks AWT for further updates. Updates stop once the image is complete.
    return !drawDone;
  }

  /**
   * Get the flag that the draw completed.
   * @return the flag that the draw completed.
   */
  private synchronized boolean isImageDrawDone()
  {
    return imageDrawDone_;
  }

  /**
   * Get the flag that the draw had an error.
   * @return the flag that the draw had an error.
   */
  private synchronized boolean isImageDrawError()
  {
    return imageDrawError_;
  }

  /**
   * Set the flag that the draw completed.
   * @param done boolean: is the image draw done
   */
  private synchronized void setImageDrawDone(boolean done)
  {
    imageDrawDone_ = done;
  }

  /**
   * Set the flag that the draw had an error.
   * @param error boolean: is the image draw had an error
   */
  private synchronized void setImageDrawError(boolean error)
  {
    this.imageDrawError_ = error;
  }

  /**
   * Create a gray scale index color model, with the pseudocolor applied to the
   * entries between the thresholds when pseudocoloring is enabled.
   * @param bits number of bits per pixel (8 or 16)
   * @return the index color model
   */
  private IndexColorModel createIndexColorModel(int bits)
  {
    int size = 0;
    if (bits == 8)
    {
      size = 256;
    }
    else
    {
      // Any bits value other than 8 builds a 65536-entry table.
      size = 65536;
    }
    byte[] r = new byte[size];
    byte[] g = new byte[size];
    byte[] b = new byte[size];

    // Color components of 128..255 wrap to negative bytes here. IndexColorModel reads its arrays
    // as unsigned, so the color is preserved.
    byte rp = (byte) pseudoColor_.getRed();
    byte gp = (byte) pseudoColor_.getGreen();
    byte bp = (byte) pseudoColor_.getBlue();

    for (int ii = 0; ii < size; ii++)
    {
      // Maps each table entry onto the 0..255 scale that the thresholds use. For 16 bits, entry
      // 32768 gives round(32768 / 65535 * 255) = 128. For 8 bits, entry ii maps to itself.
      int index = (int) Math.round((ii / (size - 1f)) * 255.0);
      // Both threshold bounds are inclusive. When pseudocoloring is off, every entry stays gray.
      if (pseudocolorEnabled_ && (index >= minThreshold_) && (index <= maxThreshold_))
      {
        r[ii] = rp;
        g[ii] = gp;
        b[ii] = bp;
      }
      else
      {
        r[ii] = (byte) index;
        g[ii] = (byte) index;
        b[ii] = (byte) index;
      }
    }

    return new IndexColorModel(bits, size, r, g, b);
  }

  /**
   * Get the shared 8-bit gray scale index color model, creating it on first use.
   * @return the gray scale index color model
   */
  private static IndexColorModel getGrayScaleIndexColorModel()
  {
    if(grayscaleModel_ == null){
      byte[] r = new byte[256];
      byte[] g = new byte[256];
      byte[] b = new byte[256];

      for (int ii = 0; ii < 256; ii++)
      {
        r[ii] = (byte) ii;
        g[ii] = (byte) ii;
        b[ii] = (byte) ii;
      }
        // The gray model is created on first use and then shared by every call.
        grayscaleModel_ = new IndexColorModel(8, 256, r, g, b);
    }
    return grayscaleModel_;
  }

  /**
   * Replace the image with an 8-bit gray image of the same size, every pixel
   * set to the given value, keeping the calibration info.
   * @param pixelValue value for every pixel
   */
  void setPixels(byte pixelValue)
  {
    // Calibration is read before wtImage_ is replaced, so the new image keeps it.
    WTCalibrationInfo calInfo = getCalibrationInfo();
    BufferedImage bufferedImage =
      new BufferedImage(width_, height_, BufferedImage.TYPE_BYTE_INDEXED, getGrayScaleIndexColorModel());

    int arraySize = width_ * height_ * 1;
    byte[] buf = new byte[arraySize];
    for (int ii = 0; ii < arraySize; ii++)
    {
      buf[ii] = pixelValue;
    }
    DataBuffer dataBuffer = new DataBufferByte(buf, arraySize);

    // Raster
    SampleModel sampleModel = bufferedImage.getSampleModel();
    Raster raster = Raster.createRaster(sampleModel, dataBuffer, null);

    bufferedImage.setData(raster);

    try
    {
      // If construction throws, the old image stays in place even though the width and height are
      // unchanged.
      wtImage_ = new WTImage(bufferedImage, calInfo);
    }
    catch (Exception e)
    {
    // this should never happen
    }
    // Rebuilt so the pseudocolored copy matches the new pixels.
    remakePseudocoloredImage();
  }

  /**
   * Get the value of the pixel in the image at the x,y spatial location.
   * I am bringing back the values as an int b/c I don't want to toss away
   * bits and use a smaller datatype for integer values only b/c of storage
   * access efficiency and wanting one interface for a calibrated image
   * regardless of bitdepths.
   * @param x contains the x location of the pixel to read
   * @param y contains the y location of the pixel to read
   * @return int The pixel value read at the (x,y) location in image space
   * @throws ArrayIndexOutOfBoundsException
   */
  int getValueAt(int x, int y) throws ArrayIndexOutOfBoundsException
  {
    int pixelValue = -1;

    // Only the upper bounds are checked here. Negative coordinates reach the array or getRGB and
    // fail there.
    if (x >= width_|| y >= height_)
    {
      throw new ArrayIndexOutOfBoundsException("x,y location off image");
    }
    else
    {
      if (this.isGrayImage())
      {
        byte[] pixels = wtImage_.getConvertedPixels();
        // The 0xFF mask turns the signed byte into 0..255.
        pixelValue = ((int) pixels[(y * this.getWidth()) + x]) & 0xFF;
      }
      else if (this.isGrayU16Image())
      {
        short[] pixels = wtImage_.getConvertedPixelsUInt16();
        // The 0xFFFF mask turns the signed short into 0..65535.
        pixelValue = ((int) pixels[(y * this.getWidth()) + x]) & 0xFFFF;
      }
      else
      {
        // Other image types return the packed ARGB value from getRGB.
        pixelValue = getImage().getRGB(x, y);
      }
      return pixelValue;
    }
  }

  /**
   * I am being lazy and maybe making assumptions here so that I don't
   * have to access all the raw pixel data packed up in a byte array
   * which is what is displayed and having to parse out each integer for
   * the pixel with the different indexing, among other assumptions.
   * @return true if the image is a 3-byte BGR color image
   */
  boolean isColorImage()
  {
    boolean colorImage = false;

    BufferedImage bufferedImage = getImage();
    if (null != bufferedImage)
    {
      int t = bufferedImage.getType();
      // Only TYPE_3BYTE_BGR counts as color. A null image gives false.
      colorImage = ((t == BufferedImage.TYPE_3BYTE_BGR) ? true : false);
    }
    return colorImage;
  }
  
  /**
   * Does this image have the image type for gray images
   * @return boolean      true if this a gray image
   */
  boolean isGrayImage()
  {
    boolean grayImage = false;
    // Indexed 8-bit images are treated as gray, the same as the pseudocolor path.
    switch(getImage().getType())
    {
      case BufferedImage.TYPE_BYTE_GRAY:
      case BufferedImage.TYPE_BYTE_INDEXED:
        grayImage = true;
        break;
      case BufferedImage.TYPE_3BYTE_BGR:
        break;
    }
    return grayImage;
  }

  /**
   * Does this image have the image type for 16-bit gray images
   * @return boolean      true if this a 16-bit gray image
   */
  boolean isGrayU16Image()
  {
    boolean grayimage = false;
    int imageType = getImage().getType();
    if (imageType == BufferedImage.TYPE_USHORT_GRAY)
    {
      grayimage = true;
    }
    return grayimage;
  }
  
  /**
   * Queue a background save of the image, optionally with the ROIs drawn on it.
   * @param sFile name of the file to write to
   * @param objectToNotify editor notified when the save completes, may be null
   * @param displayCanvasWithROIs canvas providing the ROIs, or null to save the raw image
   * @return true if the save was queued
   */
  boolean nonBlockingSaveToDisk(String sFile, BriteNor objectToNotify, DisplayCanvas displayCanvasWithROIs)
  {
    // Queue full?
    if (numberOfSavesQueued_ > 0 && numberOfBytesQueued_ > MAX_BYTES_QUEUED_)
    {
      // A save is refused only when at least one save is still pending and the pending total is
      // over 32 MB. A first save is always accepted, however large its image.
      return false;
    }
    
    // No, create threads and return
    Callable<Boolean> call = new CallableImageSave(this, sFile, displayCanvasWithROIs);

    Future<Boolean> future;
    try
    {
      future = esSaveImage_.submit(call);
      // The counters rise only after submit succeeds, so a rejected request leaves them unchanged.
      // CallableImageSaveReturn lowers them again in its finally block.
      numberOfSavesQueued_ ++;
      // The byte count is one per pixel (width times height), whatever the bit depth. For example,
      // 1024 x 768 counts as 786432.
      int size = this.getHeight() * this.getWidth();
      numberOfBytesQueued_ += size;
      // This task blocks on the save's future and then notifies the editor. The same size is
      // passed in so it can subtract exactly what was added here.
      Callable<Boolean> call2 = new CallableImageSaveReturn(this, size, objectToNotify, future);
      esSaveImageReturn_.submit(call2);
    }
    catch (RejectedExecutionException ree)
    {
      return false;
    }
    
    return true;
  }  
}
