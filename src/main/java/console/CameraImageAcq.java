/*
 * Background thread that gets images from a camera, or from images bundled with the class when
 * there is no camera, and passes them to a BriteNor object. Both constructors start the thread at
 * once as a low-priority daemon. run wakes every deadTime_ milliseconds and captures only while
 * continuous mode is on; singleSnap turns that mode off and captures once on the caller's thread.
 * A capture error other than kCommFailure is funneled and sent to camera-down listeners, and every
 * failed capture turns continuous mode off.
 */
package console;

import java.util.ArrayList;

import britenor.CalibImage;
import britenor.BriteNor;

import ixsarix.Camera;
import ixsarix.ErrorFunnel;
import ixsarix.InspectionApp;
import ixsarix.Task;
import ixsarix.TaskManager;
import ixsarix.VisionDeviceManager;
import ixsarix.WTCalibrationInfo;
import ixsarix.WTImage;

import vdm.DataType;
import vdm.ErrorType;
import vdm.ErrorTypeHolder;

public class CameraImageAcq
extends Thread
{
	// Threading stuff
	private boolean alive_ = true;
	/**
	 * Read by the polling thread and set by callers and by takePicture on failure.
	 */
	private boolean continuousMode_ = false;
	/**
	 * Milliseconds slept between polls.
	 */
	private int deadTime_ = 5;

	// Canned image vars
	private boolean cannedMode_ = false;
	/**
	 * Index of the next bundled image, cycling from 0 to totalCannedImages_ - 1.
	 */
	private int cannedImageNumber_ = 0;
	private int totalCannedImages_;
	CalibImage[] cannedImages_;

	// General image vars
	private CalibImage calImage_;
	private WTImage wtImage_;
	private BriteNor briteNor_;
	private boolean rawPixelMode_;
	private VisionDeviceManager vdmgr_; 
	private Camera camera_ = null;

	private transient ArrayList cameraDownListeners_ = new ArrayList ();
	/**
	 * Calibration of the last captured image as the camera reported it, kept even when raw-pixel
	 * mode replaces it.
	 */
	private WTCalibrationInfo currActualCalibInfo_;

	public CameraImageAcq (VisionDeviceManager vdmgr, BriteNor ed)
	{
		vdmgr_ = vdmgr;
		briteNor_ = ed;
		rawPixelMode_ = false;

		ErrorTypeHolder e = new ErrorTypeHolder ();
		camera_ = vdmgr_.getCamera (e); // returns a Camera object
		// On failure the error is funneled and camera_ is left null, so takePicture skips the
		// camera branch.
		if ((e.value != ErrorType.kOk && e.value != ErrorType.kOk) || camera_ == null)
		{
			ErrorFunnel.funnelError (this, e, "Failed to get Camera");
			camera_ = null;
		}

		if (briteNor_ != null) 
		{
			calImage_ = briteNor_.getCalibImage ();
			wtImage_ = briteNor_.getImage ();
		}

		setDaemon (true);
		setPriority (Thread.MIN_PRIORITY);
		// All fields are set before start, so run sees them initialized.
		start();
	}

	public CameraImageAcq (BriteNor ed)
	{
		cannedMode_ = true;
		vdmgr_ = null;
		camera_ = null;
		briteNor_ = ed;
		rawPixelMode_ = false;
		// The images are loaded before the thread starts, so the first poll can already use them.
		loadCannedImages ();
		setDaemon (true);
		setPriority (Thread.MIN_PRIORITY);
		start ();
	}

	public void setRawPixelMode (boolean raw)
	{
		rawPixelMode_ = raw;
	}

	/**
	 * Adds a listener to this class.
	 * @param listener The class implementing the listener's methods.
	 */
	public
	void addCameraDownListener (CameraDownListener listener)
	{
		cameraDownListeners_.add (listener);
	}

	/**
	 * Removes a listener to this class.
	 * @param listener The class implementing the listener's methods.
	 */
	public
	void removeCameraDownListener (CameraDownListener listener)
	{
		cameraDownListeners_.remove (listener);
	}

	public void shutDown()
	{
		alive_ = false;
	}

	public void run ()
	{
		try
		{
			while (alive_)
			{
				// The sleep comes first; any exception, including an interrupt, ends the loop
				// silently and the thread exits.
				sleep (deadTime_);

				if (isContinuous ()) 
				{
					takePicture();
				}
			}
		}
		catch (Exception e) {}
	}

	public Camera getCamera ()
	{
		return camera_;
	}

	public CalibImage getImage ()
	{
		return calImage_;
	}

	public WTImage getWTImage()
	{
		return wtImage_;
	}

	public void pushImageToPort ()
	{
		// Walks the task manager, each loaded app, each task and each trigger event, sending the
		// latest image to every task that lists ImageInEvent. One holder is reused for every call,
		// so each check sees the status of the call just before it, and a failed step skips only
		// its own branch.
		if ( wtImage_ != null)
		{
			// force the image triggering
			ErrorTypeHolder eh = new ErrorTypeHolder ();
			TaskManager taskMgr = vdmgr_.getTaskManager (eh);
			if (eh.value == ErrorType.kOk)
			{
				String [] tasks;

				String [] loadedApps =
					taskMgr.getInspectionApps (eh);
				if (eh.value.equals (ErrorType.kOk) &&
						loadedApps != null)
				{
					for (int a=0; a<loadedApps.length; ++a)
					{
						InspectionApp app =
							taskMgr.getInspectionApp (loadedApps[a], eh);
						if (eh.value.equals (ErrorType.kOk))
						{
							tasks = app.getTasks (eh);
							if (eh.value.equals (ErrorType.kOk))
							{
								for (int t=0; t<tasks.length; ++t)
								{
									Task task = app.getTask (tasks[t], eh);
									if (eh.value.equals (ErrorType.kOk))
									{
										String [] events = task.getTriggerEventList (eh);

										for (int e=0; e<events.length; ++e)
										{
											if (events[e].equals("ImageInEvent"))
											{
												task.setData ("Image",
														DataType.kGenericImage,
														wtImage_);
											}
										}
									}
								}
							}
						}
					}
				}
			}

		}
	}

	public void setCannedMode (boolean canned)
	{
		cannedMode_ = canned;
	}

	public void setContinuous (boolean mode)
	{
		continuousMode_ = mode;
	}

	public boolean isContinuous ()
	{
		return continuousMode_;
	}

	public WTCalibrationInfo getActualCalibrationInfo ()
	{
		return currActualCalibInfo_;
	}

	/**
	 * The capture runs on the caller's thread, not on the polling thread.
	 */
	public void singleSnap()
	{
		// falsify continual and snap the pic
		setContinuous(false);
		try {	takePicture ();} catch (Exception e) {}
	}

	private void takePicture ()
	{
		try
		{
			if (camera_ != null)
			{
				ErrorTypeHolder e = new ErrorTypeHolder ();
				wtImage_ = null;
				wtImage_ = camera_.captureImage(e); // take pic

				if (e.value == ErrorType.kOk && wtImage_ != null) 
				{
					// Saved before raw-pixel mode gives the image a new default WTCalibrationInfo,
					// so getActualCalibrationInfo still returns the camera's calibration.
					currActualCalibInfo_ = wtImage_.getCalInfo();
					if (rawPixelMode_)
					{
						WTCalibrationInfo calibInfo = new WTCalibrationInfo ();
						wtImage_.setCalInfo (calibInfo);
					}

					briteNor_.setImage (wtImage_);

					// Read back after setImage, so calImage_ matches the image just captured.
					calImage_ = briteNor_.getCalibImage ();
				}
				else if (e.value != ErrorType.kOk && e.value != ErrorType.kCommFailure)
				{
					ErrorFunnel.funnelError (this, e, "Failed to capture image from camera");
					continuousMode_ = false;
					CameraDownEvent event = new CameraDownEvent (this);
					// Listeners are called on the capturing thread, in the order they were added.
					for (int i = 0; i < cameraDownListeners_.size(); i++)
						((CameraDownListener)cameraDownListeners_.get (i)).cameraDown (event);
				}
				else continuousMode_ = false;
			} else if (cannedMode_)
			{
				calImage_ = cannedImages_[cannedImageNumber_];   //no camera connected
				briteNor_.setImage (calImage_.getImage ());
				// With three images the index runs 0, 1, 2, then back to 0.
				if (++cannedImageNumber_ >= totalCannedImages_) cannedImageNumber_ = 0;    // rotate valid canned imgs
			}
		} catch (Exception ex)
		{
			ErrorFunnel.funnelError (this, ex, "CameraImageAcq failed to create a CalibImage");
			continuousMode_ = false;
		}

	}

	private void loadCannedImages ()
	{
		// The count is fixed at 3, which loads images/image1.jpg to images/image3.jpg, resolved
		// relative to this class's package; an image that fails to load is funneled and its slot
		// stays null.
		totalCannedImages_ = 3; // SET TOTAL CANNED IMAGES HERE
		cannedImages_ = new CalibImage[totalCannedImages_];
		for (int i = 0; i < totalCannedImages_; i++)
		{
			try
			{
				cannedImages_[i] = new CalibImage (this.getClass().getResource("images/image"+(i+1)+".jpg"));
			}
			catch (Exception e)
			{
				ErrorFunnel.funnelError (this, e, "Failed to create a CalibImage");
			}
		}
	}
}
