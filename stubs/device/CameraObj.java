/*
 * Device stand-in (stands for the device's camera and its file camera): the file camera's list
 * of images, read at start from the image files of a folder, is what the camera sees; each snap
 * or trigger takes the next image of the list as the camera's Image port.
 */
package device;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import vdm.CameraType;
import vdm.DataType;
import vdm.ErrorType;
import vdm.ErrorTypeHolder;
import vdm.IFileCamera;
import vdm.ImageEncoding;
import vdm.ImagePixels;
import vdm.PixelType;
import vdm.SRect;
import vdm.ScanArea;
import vdm.WTCalibrationPlaneRWC;
import vdm.WTImage;
import vdm.WTInteger;
import vdm.WTOrigin;
import vdm.WTPoint;
import vdm.WTSize;

class CameraObj extends VdmObj
{
	/** The file camera: named images in order. */
	static final class FileCameraObj extends VdmObj
	{
		final List<String> names = new ArrayList<>();
		final List<WTImage> images = new ArrayList<>();

		FileCameraObj(Device device)
		{
			super(device, vdm.IFileCameraOperations.class, "FileCamera");
		}

		public synchronized String[] GetImageList(ErrorTypeHolder err)
		{
			err.value = ErrorType.kOk;
			return names.toArray(new String[0]);
		}

		public synchronized WTImage GetImage(String imageName, ErrorTypeHolder err)
		{
			int index = names.indexOf(imageName);
			err.value = index < 0 ? ErrorType.kNotFound : ErrorType.kOk;
			return index < 0 ? device.camera.noImage() : images.get(index);
		}

		public synchronized ErrorType AddImage(String imageName, WTImage image)
		{
			if (names.contains(imageName))
				return ErrorType.kDuplicateName;
			names.add(imageName);
			images.add(image);
			return ErrorType.kOk;
		}

		public ErrorType AddImageFile(String fileName)
		{
			File file = device.files.file(fileName);
			if (file == null || !file.isFile())
				return ErrorType.kENOENT;
			WTImage image = device.camera.read(file);
			return image == null ? ErrorType.kInvalidFileType : AddImage(file.getName(), image);
		}

		public synchronized ErrorType RemoveImage(String imageName)
		{
			int index = names.indexOf(imageName);
			if (index < 0)
				return ErrorType.kNotFound;
			names.remove(index);
			images.remove(index);
			return ErrorType.kOk;
		}

		public synchronized ErrorType RemoveAll()
		{
			names.clear();
			images.clear();
			return ErrorType.kOk;
		}

		public synchronized ErrorType MoveImageBefore(String beforeImage, String imageToMove)
		{
			int index = names.indexOf(imageToMove);
			if (index < 0 || (!beforeImage.isEmpty() && !names.contains(beforeImage)))
				return ErrorType.kNotFound;
			WTImage image = images.remove(index);
			names.remove(index);
			int at = beforeImage.isEmpty() ? names.size() : names.indexOf(beforeImage);
			names.add(at, imageToMove);
			images.add(at, image);
			return ErrorType.kOk;
		}
	}

	final FileCameraObj fileCamera;
	private int next;
	private int imageNum;
	private int shutter = 1000;
	private int gain = 1;
	private final int[] strobes = new int[4];

	CameraObj(Device device, File imageFolder)
	{
		super(device, vdm.ICameraOperations.class, "Camera");
		fileCamera = new FileCameraObj(device);
		File[] files = imageFolder.listFiles();
		if (files != null)
		{
			java.util.Arrays.sort(files);
			for (File file : files)
			{
				WTImage image = read(file);
				if (image != null)
					fileCamera.AddImage(file.getName(), image);
			}
		}
		port("Image", DataType.kGenericImage, true, image(noImage()));
	}

	WTImage noImage()
	{
		WTImage image = (WTImage)Servants.value(device.orb, WTImage.class, null);
		image.isNull = true;
		// Uncalibrated: one plane, one unit a pixel.
		image.calInfo.unitsPerPixel = 1.0;
		image.calInfo.imageToPixelScale = 1.0;
		image.calInfo.calibrationPlanes.list = new WTCalibrationPlaneRWC[] {
			new WTCalibrationPlaneRWC(new WTOrigin(new WTPoint(0, 0), 0), 1.0, false)};
		return image;
	}

	/** An 8-bit grey image, row by row, from an image file; null if it is none. */
	WTImage read(File file)
	{
		BufferedImage picture;
		try
		{
			picture = ImageIO.read(file);
		}
		catch (IOException e)
		{
			return null;
		}
		if (picture == null)
			return null;
		int width = picture.getWidth();
		int height = picture.getHeight();
		BufferedImage grey = new BufferedImage(width, height, BufferedImage.TYPE_BYTE_GRAY);
		grey.getGraphics().drawImage(picture, 0, 0, null);
		byte[] pixels = new byte[width * height];
		grey.getRaster().getDataElements(0, 0, width, height, pixels);
		return grey(width, height, pixels, file.getName());
	}

	/** An 8-bit grey image of the given pixels, row by row. */
	WTImage grey(int width, int height, byte[] pixels, String name)
	{
		WTImage image = noImage();
		image.isNull = false;
		image.width = (short)width;
		image.height = (short)height;
		image.pixType = PixelType.k8BitPixel;
		image.encoding = ImageEncoding.kRowMajor;
		image.imageName = name;
		image.ipAddr = DeviceStandIn.HOST;
		image.images = new ImagePixels[] {new ImagePixels(new SRect(new WTOrigin(new WTPoint(0, 0), 0),
			new WTSize(width, height)), pixels, new short[0], new int[0], new byte[0])};
		return image;
	}

	/** The next image of the file camera, now the camera's Image. */
	synchronized WTImage snap()
	{
		WTImage image;
		synchronized (fileCamera)
		{
			if (fileCamera.images.isEmpty())
				return noImage();
			next %= fileCamera.images.size();
			image = fileCamera.images.get(next++);
		}
		image.imageNum = ++imageNum;
		image.imageID = imageNum;
		ports.get("Image").value = image(image);
		return image;
	}

	public ErrorType Snap()
	{
		return snap().isNull ? ErrorType.kNoImage : ErrorType.kOk;
	}

	public ErrorType Trigger(int timeOut)
	{
		return Snap();
	}

	public WTImage CaptureImage(ErrorTypeHolder err)
	{
		WTImage image = snap();
		err.value = image.isNull ? ErrorType.kNoImage : ErrorType.kOk;
		return image;
	}

	public IFileCamera GetFileCamera(ErrorTypeHolder err)
	{
		err.value = ErrorType.kOk;
		return (IFileCamera)fileCamera.ref();
	}

	public CameraType GetCameraType(ErrorTypeHolder err)
	{
		err.value = ErrorType.kOk;
		return CameraType.kSmartCamera;
	}

	public String GetCameraModel(ErrorTypeHolder err)
	{
		err.value = ErrorType.kOk;
		return device.model;
	}

	public String GetSerialNumber(ErrorTypeHolder err)
	{
		err.value = ErrorType.kOk;
		return device.serial;
	}

	public synchronized ScanArea GetScanArea(ErrorTypeHolder err)
	{
		err.value = ErrorType.kOk;
		WTImage image = fileCamera.images.isEmpty() ? noImage() : fileCamera.images.get(0);
		return new ScanArea(0, 0, image.width, image.height);
	}

	public synchronized WTInteger GetShutterSpeed(ErrorTypeHolder err)
	{
		err.value = ErrorType.kOk;
		return new WTInteger(shutter, 10, 1000000);
	}

	public synchronized ErrorType SetShutterSpeed(int period)
	{
		if (period < 10 || period > 1000000)
			return ErrorType.kOutOfRange;
		shutter = period;
		return ErrorType.kOk;
	}

	public synchronized WTInteger GetStrobeDuration(int channel, ErrorTypeHolder err)
	{
		err.value = channel < 0 || channel >= strobes.length ? ErrorType.kBadIndex : ErrorType.kOk;
		return new WTInteger(err.value == ErrorType.kOk ? strobes[channel] : 0, 0, 100000);
	}

	public synchronized ErrorType SetStrobeDuration(int channel, int value)
	{
		if (channel < 0 || channel >= strobes.length)
			return ErrorType.kBadIndex;
		if (value < 0 || value > 100000)
			return ErrorType.kOutOfRange;
		strobes[channel] = value;
		return ErrorType.kOk;
	}

	public synchronized WTInteger GetGain(ErrorTypeHolder err)
	{
		err.value = ErrorType.kOk;
		return new WTInteger(gain, 1, 16);
	}

	public synchronized ErrorType SetGain(int value)
	{
		if (value < 1 || value > 16)
			return ErrorType.kOutOfRange;
		gain = value;
		return ErrorType.kOk;
	}

	public vdm.WTCalibrationInfo GetCalibrationInfo(ErrorTypeHolder err)
	{
		err.value = ErrorType.kOk;
		vdm.WTCalibrationInfo info = (vdm.WTCalibrationInfo)Servants.value(device.orb, vdm.WTCalibrationInfo.class, null);
		info.isNull = true;
		return info;
	}
}
