package imageio;

import java.awt.Graphics2D;
import java.awt.color.ColorSpace;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import java.awt.image.ColorModel;
import java.awt.image.DataBuffer;
import java.awt.image.IndexColorModel;
import java.awt.image.RenderedImage;
import java.awt.image.SampleModel;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/** Handles reading and writing of different image formats to the disk.
 */

public class ImageIO {

  /************************************************************************************************
   *
   * Method: saveToDisk()
   *
   * Purpose: Saves 'image' to 'fileName' in the format given by the file extension.
   *
   * Arguments: fileName: path name to the output file.
   *            image: image to be saved.
   *            chunkNames: if there are PNG chunks to be added to the 'image' at the time of
   *                        its creation, this array holds their names as four character Strings.
   *                        This argument can be 'null' and the chunks ignored.
   *            chunkDatas: corresponding to each chunk named in 'chunkNames', holds the data to
   *                        be stored in the chunk. This argument can be 'null' and chunks will not
   *                        be added.
   *
   * Return: 'true' if successful.
   *
   *************************************************************************************************/

public synchronized boolean saveToDisk(String fileName, RenderedImage image, String[] chunkNames,
byte[][] chunkDatas) {

  boolean success = false;

  try {

    // A null image, a bad path, no extension or an unknown extension all return false without
    // writing anything.
    if (image != null && PathUtils.isGoodPath(fileName)) {

      File f = new File(fileName);
      String ext = PathUtils.getExtension(fileName);

      if (ext != null) {

		  // The extension is compared with case, so "PNG" or "JPG" match no branch and nothing is
		  // saved.
		  if (ext.equals("bmp")) {
			  // javax.imageio returns false when no writer exists for the format, and that false
			  // is passed back unchanged.
			  success = javax.imageio.ImageIO.write(image, "bmp", f);
		  } else if (ext.equals("jpg")) {
			  success = javax.imageio.ImageIO.write(image, "jpg", f);
		  } else if (ext.equals("jpeg")) {
			  success = javax.imageio.ImageIO.write(image, "jpeg", f);
		  } else if (ext.equals("gif")) {
			  success = javax.imageio.ImageIO.write(image, "gif", f);
		  } else if (ext.equals("tif")) {
			  success = javax.imageio.ImageIO.write(image, "tif", f);
		  } else if (ext.equals("tiff")) {
			  success = javax.imageio.ImageIO.write(image, "tiff", f);
		  } else if (ext.equals("png")) {
			  // Only PNG goes through this package's encoder, because it is the only path here
			  // that writes private chunks.
			  PNGEncodeParam param = PNGEncodeParam.getDefaultEncodeParam(image);
			  if (chunkNames != null && chunkDatas != null) {
				  // The loop runs over the names, so chunkDatas needs at least as many entries; a
				  // shorter array throws and is caught, making the result false.
				  for (int i=0; i<chunkNames.length; i++) {
					  param.addPrivateChunk(chunkNames[i],chunkDatas[i]);
				  }
			  }
			  OutputStream os = new FileOutputStream(f);
			  try {
				  PNGImageEncoder encoder = new PNGImageEncoder(os, param);
				  encoder.encode(image);
			  } finally {
				  // The stream is closed even when encoding fails, and the exception still reaches
				  // the outer catch.
				  os.close();
			  }
			  success = true;
		  }
	  }

    }
  } catch (Exception e) {

	  // Every failure, including an I/O error, is turned into false.
	  success = false;
  }

  return success;

}


/*************************************************************************************************
 *
 * Method: loadFromDisk()
 *
 * Purpose: Loads an image from a file and converts it into a known format. Private PNG chunks
 *          can be read afterwards with getPrivateData().
 *
 *************************************************************************************************/

public synchronized BufferedImage loadFromDisk(String pathName) {
	return loadFromDisk(pathName, false);
}

public synchronized BufferedImage loadFromDisk(String pathName, boolean useIndexedColorModel) {

    RenderedImage loadedImage = null;
    BufferedImage convertedImage = null;

    // Forget any previously loaded private chunks.
    chunkNames_ = null;
    chunkDatas_ = null;

    try {

        if (PathUtils.isGoodPath(pathName)) {

            File f = new File(pathName);
            String ext = PathUtils.getExtension(pathName);

            if (ext != null) {

                if (ext.equals("png")) {

                    // If it's a PNG image, we use the PNG decoder which can also read
                    // the private data chunks.
                    PNGDecodeParam dParam = new PNGDecodeParam();
                    dParam.setGenerateEncodeParam(true);
                    InputStream is = new FileInputStream(f);
                    // The decoder needs a SeekableStream, so the plain file stream is wrapped.
                    SeekableStream ss = SeekableStream.wrapInputStream(is, false);
                    PNGImageDecoder decoder = new PNGImageDecoder(ss,dParam);

                    try {
                        // Chunks are recorded only after the image decodes, and a decode
                        // IOException leaves the chunk arrays null.
                        loadedImage = (RenderedImage)decoder.decodeAsRenderedImage(0);
                        PNGEncodeParam eParam = dParam.getEncodeParam();
                        int numChunks = eParam.getNumPrivateChunks();
                        chunkNames_ = new String[numChunks];
                        chunkDatas_ = new ChunkData[numChunks];
                        for (int i=0; i<numChunks; i++) {
                            chunkNames_[i] = eParam.getPrivateChunkType(i);
                            byte[] privateData = eParam.getPrivateChunkData(i);
                            chunkDatas_[i] = new ChunkData(privateData);
                        }
                    } catch (IOException e) {
                        loadedImage = null;
                    } finally {
                        is.close();
                    }
                } else {

                    // Load all other formats through javax.imageio.
                    try {
                        loadedImage = javax.imageio.ImageIO.read(f);
                    } catch (Exception e) {
                        loadedImage = null;
                    }
                }
            }
        }

        // Converted the loaded image into a known, convenient format.
        if (loadedImage != null) {
            convertedImage = convertImage(loadedImage, useIndexedColorModel);
        }

    } catch (Exception e) {
        // Errors from opening the file or from converting the image are printed and give a null
        // result.
        System.out.println(e.toString());
        convertedImage = null;
    }

    return convertedImage;

}

private static IndexColorModel grayscaleModel_ = null;

private static IndexColorModel getGrayScaleIndexColorModel() {
	
	// The palette is built lazily and is never locked; two threads may both build it, but they
	// produce equal models.
	if (grayscaleModel_ == null) {
		byte[] rmap = new byte[256];
		byte[] gmap = new byte[256];
		byte[] bmap = new byte[256];
		for (int i=0; i<256; i++) {
			// Each entry maps index i to gray level i, so index 200 shows as RGB(200,200,200).
			rmap[i] = (byte)i;
			gmap[i] = (byte)i;
			bmap[i] = (byte)i;
		}
		grayscaleModel_ = new IndexColorModel(8, 256, rmap, gmap, bmap);
	}
	
	return grayscaleModel_;
}

/*************************************************************************************************
 *
 * Method: convertImage()
 *
 * Purpose: Copies 'renderedImage' into a BufferedImage of a gray scale or 3 byte BGR type.
 *
 *************************************************************************************************/

private BufferedImage convertImage(RenderedImage renderedImage, boolean useIndexedColorModel) {

  BufferedImage returnedImage = null;

  int width = renderedImage.getWidth();
  int height = renderedImage.getHeight();
  SampleModel riSM = renderedImage.getSampleModel();

  // The image is only converted when neither dimension is -1; otherwise null is returned.
  if (width != -1 && height != -1) {

    ColorModel riCM = renderedImage.getColorModel();
    ColorSpace riCS = riCM.getColorSpace();
    int colorspaceType = riCS.getType();
    switch (colorspaceType) {

      case ColorSpace.TYPE_RGB:

        // An indexed RGB image whose palette is all gray is treated as gray scale.
        if (riCM instanceof IndexColorModel) {
          IndexColorModel iCM = (IndexColorModel)riCM;
          boolean allgray = true;
          int entries = iCM.getMapSize();
          byte[] reds = new byte[entries];
          byte[] greens = new byte[entries];
          byte[] blues = new byte[entries];
          iCM.getReds(reds);
          iCM.getGreens(greens);
          iCM.getBlues(blues);
          for (int i=0; i<entries; i++) {
            // One entry whose channels differ, such as (10,10,11), makes the whole palette count
            // as colour.
            if (reds[i] != greens[i] || greens[i] != blues[i]) {
              allgray = false;
              break;
            }
          }
          if (allgray) {
			  if (useIndexedColorModel) {
				  returnedImage = new BufferedImage(width, height, BufferedImage.TYPE_BYTE_INDEXED, getGrayScaleIndexColorModel());
			  } else {
            returnedImage = new BufferedImage(width, height, BufferedImage.TYPE_BYTE_GRAY);
			  }
            Graphics2D g = returnedImage.createGraphics();
            // An indexed source has to be drawn rather than copied, because its indices are not
            // gray levels.
            g.drawRenderedImage(renderedImage,new AffineTransform());
          }
        }
        if (returnedImage == null) {
          returnedImage = new BufferedImage(width, height, BufferedImage.TYPE_3BYTE_BGR);
          // Three 8-bit bands are copied directly; this assumes the band order already matches the
          // BGR target.
          if (riSM.getDataType() == DataBuffer.TYPE_BYTE && riSM.getNumBands() == 3) {
            returnedImage.setData(renderedImage.getData());
          } else {
            Graphics2D g = returnedImage.createGraphics();
            g.drawRenderedImage(renderedImage,new AffineTransform());
          }
        }
        break;
      case ColorSpace.TYPE_GRAY:
        // 16-bit gray keeps its depth; the indexed option applies only to 8-bit gray.
        if (riSM.getDataType() == DataBuffer.TYPE_USHORT) {
          returnedImage = new BufferedImage(width, height, BufferedImage.TYPE_USHORT_GRAY);
        } else {
			if (useIndexedColorModel) {
				returnedImage = new BufferedImage(width, height, BufferedImage.TYPE_BYTE_INDEXED, getGrayScaleIndexColorModel());
			} else {
				returnedImage = new BufferedImage(width, height, BufferedImage.TYPE_BYTE_GRAY);
			}
        }
        // A single byte or ushort band is copied directly; any other layout is drawn, which
        // converts it.
        if ((riSM.getDataType() == DataBuffer.TYPE_BYTE || riSM.getDataType() == DataBuffer.TYPE_USHORT) &&
        riSM.getNumBands() == 1) {
          returnedImage.setData(renderedImage.getData());
        } else {
          Graphics2D g = returnedImage.createGraphics();
          g.drawRenderedImage(renderedImage, new AffineTransform());
        }
        break;
     default:
		 // Any colour space other than RGB or gray is reduced to 8-bit gray by drawing it.
		 if (useIndexedColorModel) {
			 returnedImage = new BufferedImage(width, height, BufferedImage.TYPE_BYTE_INDEXED, getGrayScaleIndexColorModel());
		 } else {
         returnedImage = new BufferedImage(width, height, BufferedImage.TYPE_BYTE_GRAY);
		 }
        Graphics2D g = returnedImage.createGraphics();
        g.drawRenderedImage(renderedImage, new AffineTransform());
        break;

    }
  }

  return returnedImage;

}


/*************************************************************************************************
 *
 * Method: loadFromDisk()
 *
 * Purpose: Loads an image from a URL and converts it into a known format. Private PNG chunks
 *          can be read afterwards with getPrivateData().
 *
 *************************************************************************************************/

public synchronized BufferedImage loadFromDisk(URL url) {
	return loadFromDisk(url, false);
}

public synchronized BufferedImage loadFromDisk(URL url, boolean useIndexedColorModel) {

  RenderedImage loadedImage = null;
  BufferedImage convertedImage = null;

  // Forget any previously loaded private chunks.
  chunkNames_ = null;
  chunkDatas_ = null;

  try {

    // URL loads do no path check and use the file part of the URL, so a query string can spoil the
    // extension.
    if (url != null && url.getPath().length() > 0) {

			String ext = PathUtils.getExtension(url.getFile());

            if (ext != null) {
                
                if (ext.equals("png")) {

                // If it's a PNG image, we use the PNG decoder which can also read
                // the private data chunks.
                PNGDecodeParam dParam = new PNGDecodeParam();
                dParam.setGenerateEncodeParam(true);
                // This stream is closed once decoding ends.
                InputStream is = url.openStream();
                SeekableStream ss = SeekableStream.wrapInputStream(is, false);
                PNGImageDecoder decoder = new PNGImageDecoder(ss,dParam);
                
                try {
                    loadedImage = (RenderedImage)decoder.decodeAsRenderedImage(0);
                    PNGEncodeParam eParam = dParam.getEncodeParam();
                    int numChunks = eParam.getNumPrivateChunks();
                    chunkNames_ = new String[numChunks];
                    chunkDatas_ = new ChunkData[numChunks];
                    for (int i=0; i<numChunks; i++) {
                        chunkNames_[i] = eParam.getPrivateChunkType(i);
                        byte[] privateData = eParam.getPrivateChunkData(i);
                        chunkDatas_[i] = new ChunkData(privateData);
                    }
                } catch (IOException e) {
                    loadedImage = null;
                } finally {
                    is.close();
                }
                } else {
                    
                    // Load all other formats through javax.imageio.
                    try {
                        loadedImage = javax.imageio.ImageIO.read(url);
                    } catch (Exception e) {
                        loadedImage = null;
                    }
                }
            }
    }
    
    // Converted the loaded image into a known, convenient format.
    if (loadedImage != null) {
        convertedImage = convertImage(loadedImage, useIndexedColorModel);
    }
    
  } catch (Exception e) {
    System.out.println(e.toString());
    convertedImage = null;
  }
  
  return convertedImage;
  
}


/*************************************************************************************************
 *
 * Method: getPrivateData()
 *
 * Purpose: Returns the data of the private PNG chunk named 'chunkName' from the last loaded
 *          image, or 'null' if there is none.
 *
 *************************************************************************************************/

public byte[] getPrivateData(String chunkName) {

  byte[] data = null;

  if (chunkNames_ != null) {

    for (int i=0; i<chunkNames_.length; i++) {

      // A null chunkName throws; names are matched exactly and the first match wins.
      if (chunkName.equals(chunkNames_[i])) {
        data = chunkDatas_[i].data_;
        break;
      }
    }
  }
  
  return data;

}


/*************************************************************************************************
 *
 * Class: ChunkData
 *
 * Purpose: Holds the data of one private PNG chunk.
 *
 *************************************************************************************************/

private class ChunkData {

  byte[] data_;

  ChunkData(byte[] data) {
    data_ = data;
  }

}

private String[] chunkNames_;
private ChunkData[] chunkDatas_;

}
