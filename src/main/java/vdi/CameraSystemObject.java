package vdi;

import common.Notifier;

import framework.Element;
import framework.ElementReference;
import framework.MethodReference;
import framework.NotEnabledException;
import framework.NotGettableException;
import framework.NotSettableException;
import framework.PropertyReference;

import ixsarix.Camera;
import ixsarix.WTImage;

import vdm.ErrorType;
import vdm.ErrorTypeHolder;
import vdm.UserType;

/**
 * The <code>CameraSystemObject</code> class is a system object representing a 
 * vision camera.
 */
public
class CameraSystemObject extends SystemObject
{
	/**
	 * Instances of this class can be used as implementations of
	 * the <code>VTImage</code> property.
	 */
	public class ImageProperty extends VDIAbstractProperty
	{
		/**
		 * Creates the read-only image property for the specified element.
		 */
		public ImageProperty(ElementReference elementRef)
		{
			// The two flags follow the property type; setValue always throws, so callers can read
			// this property but never write it.
			super("Image",
                  null,
                  elementRef,
                  VTImage.getType(),
                  true,
                  false);
		}
		
		/**
		 * Returns the image captured by the camera.  The image is captured via 
		 * the <code>snap</code> method.
		 */
		public Element getValue()
			throws NotGettableException
		{
			// The property holds no image of its own; every read returns whatever snap or
			// setSnappedImage stored last, so the value changes only through those calls.
			VTImage snappedImageCopy = getSnappedImage();
			
			return snappedImageCopy;
		}	
	
		/**
		 * This property cannot be set. Throws the <code>NotSettableException</code> 
		 * exception to notify the user of this error.
		 */
		public void setValue(Element element)
			throws ClassCastException,
				   NotSettableException
		{
			throw new NotSettableException();
		}
	}	

	/**
	 * Instances of this class implement the <code>snap</code>
	 * method.
	 */
  	public class SnapMethod extends VDIAbstractMethod implements VDIAbortable
 	{
 		/**
 		 * Creates an instance of <code>SnapMethod</code>.
 		 * Used mostly to register meta data information.
 		 */
		public SnapMethod(ElementReference elementRef)
		{
			// Unlike the other camera methods, snap carries a notification event, code 114, built
			// against the same element reference.
			super(Localizer.getString("Snap"),
                  "Snap",
                  null,
                  elementRef,
                  true,
                  new VDINotificationEvent(VDINotificationEvent.VDI_CAMERA_TOOL_SNAP,
                  						   elementRef));
 		}

		/**
		 * Snaps an image to the camera systen object
		 */
 		public void execute()
 			throws NotEnabledException
 		{
			// Delegates to the outer object so that the method and any direct call on the camera
			// system object share one implementation.
			CameraSystemObject.this.snap();
 		}

		/**
   		 * Aborts the operation.
   		 */
		public void abort()
		{
			/* nothing to abort */
		}
		
		/**
		 * We want to grey out the snap button if the two condition are true 
		 * where the user cannot "edit" the camera 1) security is enabled and
		 * 2) user is an operator. That condidition is all that effects this
		 * method from being enabled.
		 */
		public boolean isEnabled()
		{
			// Defaults to enabled, so any error from the security query or a disabled security
			// check leaves the snap method available.
			boolean opertatorEditEnabled = true;
			// get variables from the ixsarix objects
			VisionDevice1        visionDevice = CameraSystemObject.this.runnableRef_.getVisionDevice();
			ErrorTypeHolder      errType = new ErrorTypeHolder();
			// The holder is reused for the later user type query, so its value after that call
			// reflects the second call, not this one.
			boolean              securityEnabled = visionDevice.getVisionDeviceManager().isSecurityEnabled(errType);
		
			// only do something if there is no error and security is enabled
			if ( (errType.value != ErrorType.kOk) || !securityEnabled )
			{
				opertatorEditEnabled = true;
			}
			else
			{
				// check the type of the logged in user
				UserType        securityLevel = visionDevice.getUserSession().getType(errType);
				// User type values 0 and 1 are the ones that disable snapping when security is on;
				// any other value keeps the method enabled.
				if (securityLevel.value() == UserType._kMonitor ||
					securityLevel.value() == UserType._kOperator) 
					{
						opertatorEditEnabled = false;
					} 
			}				
			
			return opertatorEditEnabled;
		}		
 	}

   	/**
	 * Instances of this class implement the <code>startAutoTrigger</code>
	 * method.
	 */
	public class StartAutoTriggerMethod extends VDIAbstractMethod implements VDIAbortable
	{
		/**
		 * Creates an instance of <code>StartAutoTriggerMethod</code>.
		 * Used mostly to register meta data information.
		 */
		public StartAutoTriggerMethod(ElementReference elementRef)
		{
			super(Localizer.getString("StartAutoTrigger"),
                  "StartAutoTrigger",
                  null,
                  elementRef,
				  true,
				  null);  // no notification
		}
	
		/**
		 * Starts the autotrigerring of the camera
		 */
		public void execute()
			throws NotEnabledException
		{
			CameraSystemObject.this.startAutoTrigger();
		}
	
		/**
	 	 * Aborts the operation.
	 	 */
		public void abort()
		{
			/* nothing to abort */
		}
	}

	/**
	 * Instances of this class implement the <code>stopAutoTrigger</code>
	 * method.
	 */
	public class StopAutoTriggerMethod extends VDIAbstractMethod implements VDIAbortable
	{
		/**
		 * Creates an instance of <code>StopAutoTriggerMethod</code>.
		 * Used mostly to register meta data information.
		 */
		public StopAutoTriggerMethod(ElementReference elementRef)
		{
			super(Localizer.getString("StopAutoTrigger"),
                  "StopAutoTrigger",
                  null,
                  elementRef,
				  true,
				  null);  // no notification
		}
	
		/**
		 * Stops the autotriggerring of the camera
		 */
		public void execute()
			throws NotEnabledException
		{
			CameraSystemObject.this.stopAutoTrigger();
		}
	
		/**
	 	 * Aborts the operation.
	 	 */
		public void abort()
		{
			/* nothing to abort */
		}
	}
	
	/**
	 * Instances of this class implement the <code>recompute3D</code>
	 * method.
	 */
	public class Recompute3DMethod extends VDIAbstractMethod
	 implements VDIAbortable
	{
		/**
		 * Creates an instance of <code>Recompute3DMethod</code>.
		 * Used mostly to register meta data information.
		 */
		public Recompute3DMethod(ElementReference elementRef)
		{
			super(Localizer.getString("Recompute_3D"),
			 "Recompute 3D",
			 null,
			 elementRef,
			 true,
			 null);
		}
		
		/**
		 * Recompute the 3D cordinate of the camera's current image
		 */
	 	public void execute()
	 		throws NotEnabledException
	 	{
			CameraSystemObject.this.recompute3D();
	 	}
	
		/**
	 	* Aborts the operation.
	 	*/
		public void abort()
		{
	   /* nothing to abort */
		}  	
	}

	/**
	 * Instances of this class implement the <code>calibrate</code>
	 * method.
	 */
 	public class CalibrateMethod extends VDIAbstractMethod implements VDIAbortable
 	{
 		/**
 		 * Creates an instance of <code>CalibrateMethod</code>.
 		 * Used mostly to register meta data information.
 		 */
		public CalibrateMethod(ElementReference elementRef)
		{
			super(Localizer.getString("Calibrate"),
                  "Calibrate",
                  null,
                  elementRef,
				  true,
				  null);  // no notification
 		}

		/**
		 * Calibrates the camera.
		 */
 		public void execute()
 			throws NotEnabledException
 		{
			CameraSystemObject.this.calibrate();
 		}

	 	/**
     	 * Aborts the operation.
     	 */
		public void abort()
		{
			/* nothing to abort */
		}
 	}

	/**
	 * Instances of this class implement the <code>GeneratePoints</code>
	 * method.
	 */
 	public class GeneratePointsMethod extends VDIAbstractMethod implements VDIAbortable
 	{
 		/**
 		 * Creates an instance of <code>GeneratePointsMethod</code>.
 		 * Used mostly to register meta data information.
 		 */
		public GeneratePointsMethod(ElementReference elementRef)
		{
			super(Localizer.getString("Camera_Setup_Generate_Points_Button"),
                  "Generate Points",
                  null,
                  elementRef,
				  true,
				  null);  // no notification
 		}

		/**
		 * Generates calibration points.
		 */
 		public void execute()
 			throws NotEnabledException
 		{
			CameraSystemObject.this.generatePoints();
 		}

	 	/**
     	 * Aborts the operation.
     	 */
		public void abort()
		{
			/* nothing to abort */
		}
 	}

	/**
	 * Instances of this class implement the <code>snapImage</code>
	 * method.
	 */
 	public class SnapImageMethod extends VDIAbstractMethod implements VDIAbortable
 	{
 		/**
 		 * Creates an instance of <code>SnapImageMethod</code>.
 		 * Used mostly to register meta data information.
 		 */
		public SnapImageMethod(ElementReference elementRef)
		{
			super(Localizer.getString("Snap_To_Port"),
                  "Snap To Port",
                  null,
                  elementRef,
				  true,
				  null);  // no notification
 		}

		/**
		 * Snaps an image with the camera.
		 */
 		public void execute()
 			throws NotEnabledException
 		{
			CameraSystemObject.this.snapImage();
 		}

	 	/**
     	 * Aborts the operation.
     	 */
		public void abort()
		{
			/* nothing to abort */
		}
 	}

	/**
	 * Instances of this class implement the <code>SetDefaultCalibration</code>
	 * method.
	 */
 	public class SetDefaultCalibrationMethod extends VDIAbstractMethod implements VDIAbortable
 	{
 		/**
 		 * Creates an instance of <code>SetDefaultCalibrationMethod</code>.
 		 * Used mostly to register meta data information.
 		 */
		public SetDefaultCalibrationMethod(ElementReference elementRef)
		{
			super(Localizer.getString("Set_Default_Calibration"),
                  "Set Default Calibration",
                  null,
                  elementRef,
				  true,
				  null);  // no notification
 		}

		/**
		 * Sets default calibration for camera.
		 */
 		public void execute()
 			throws NotEnabledException
 		{
			CameraSystemObject.this.setDefaultCalibration();
 		}

	 	/**
     	 * Aborts the operation.
     	 */
		public void abort()
		{
			/* nothing to abort */
		}
 	}

	/**
	 * Creates an instance of <code>CameraSystemObject</code> using the give reference.
	 */
	protected
	CameraSystemObject(Runnable1.Reference ref)
	{
		// The final constructor argument is false here, as it is for the tool constructor in
		// CountedLoopTool1.
		super(ref, new SystemObject.ToolType("Camera", PackageConstants.ELEMENT_ICON_CAMERA, vdm.ToolType.kAbortTool), false);
		// The property and method objects are built before methodsImpl_ is filled, because that
		// array holds their references.
		imageProperty_ = new CameraSystemObject.ImageProperty(ref);
        this.propertiesImpl_ = new PropertyReference[]
        {
            imageProperty_.getReference()
        };
		this.snapMethod_ = 
			new CameraSystemObject.SnapMethod(ref);
		this.startAutoTriggerMethod_ = 
			new CameraSystemObject.StartAutoTriggerMethod(ref);
		this.stopAutoTriggerMethod_ = 
			new CameraSystemObject.StopAutoTriggerMethod(ref);
		this.recompute3DMethod_=
		new CameraSystemObject.Recompute3DMethod(ref);
		this.calibrateMethod_ = 
			new CameraSystemObject.CalibrateMethod(ref);
		this.generatePointsMethod_ = 
			new CameraSystemObject.GeneratePointsMethod(ref);
		this.snapImageMethod_ = 
			new CameraSystemObject.SnapImageMethod(ref);
		this.setDefaultCalibrationMethod_ = 
			new CameraSystemObject.SetDefaultCalibrationMethod(ref);
					
		VisionDevice1		  visionDevice = runnableRef_.getVisionDevice();
		ErrorTypeHolder		  errTypeHolder = new ErrorTypeHolder();
		// The camera is looked up once here only to learn whether it supports recompute 3D; the
		// method list is fixed from this answer at construction.
		Camera                camera = visionDevice.getVisionDeviceManager().getCamera(errTypeHolder);
		VDIException.checkAndThrow(visionDevice, errTypeHolder);     
		// If the query fails, errTypeHolder is never checked, so supports3D is used as returned
		// regardless of the error.
		boolean               supports3D = camera.supportsRecompute3D(errTypeHolder);
		// the recompute 3D method is only offered by cameras that support it
		if(supports3D)
		{
			// Both lists keep the same order, with recompute 3D placed after stop auto trigger
			// when the camera supports it.
			this.methodsImpl_ = new MethodReference[]
			{
				refreshMethod_.getReference(),
				this.snapMethod_.getReference(),
				this.startAutoTriggerMethod_.getReference(),       
				this.stopAutoTriggerMethod_.getReference(),
				this.recompute3DMethod_.getReference(),
				this.calibrateMethod_.getReference(),
				this.generatePointsMethod_.getReference(),
				this.snapImageMethod_.getReference(),
				this.setDefaultCalibrationMethod_.getReference()
			};
		}
		else
		{
		
		// Same list without the recompute 3D method, so it is never offered for cameras that
		// cannot recompute 3D.
		this.methodsImpl_ = new MethodReference[]
		{
			refreshMethod_.getReference(),
			this.snapMethod_.getReference(),
			this.startAutoTriggerMethod_.getReference(),       
			this.stopAutoTriggerMethod_.getReference(),
			this.calibrateMethod_.getReference(),
			this.generatePointsMethod_.getReference(),
			this.snapImageMethod_.getReference(),
			this.setDefaultCalibrationMethod_.getReference()
		};
		
		}
		// Refreshes once the method and property lists are in place, so the refresh sees the final
		// set.
		refresh(true);
	}

	/**
	 * Starts as an image wrapping null, so getSnappedImage never returns null before the first
	 * snap.
	 */
	private VTImage						snappedImage_ = new VTImage(null);
	private CameraSystemObject.ImageProperty   imageProperty_;
	private CameraSystemObject.SnapMethod   snapMethod_;
	private CameraSystemObject.StartAutoTriggerMethod   startAutoTriggerMethod_;
	private CameraSystemObject.StopAutoTriggerMethod   stopAutoTriggerMethod_;
	private CameraSystemObject.Recompute3DMethod recompute3DMethod_;
	private CameraSystemObject.CalibrateMethod   calibrateMethod_;
	private CameraSystemObject.GeneratePointsMethod   generatePointsMethod_;
	private CameraSystemObject.SnapImageMethod   snapImageMethod_;
	private CameraSystemObject.SetDefaultCalibrationMethod   setDefaultCalibrationMethod_;

	public
	void fireSystemObjectRefersh()
	{
		// Event code 103 is sent with this object as the source; listeners select on that code.
		Notifier.get().fireNotification(new VDINotificationEvent(VDINotificationEvent.VDI_SYSTEM_OBJECT_REFRESH, this));
	}

	public
	VTImage getSnappedImage()
	{
		return snappedImage_;
	}

	/**
	 * Replaces the stored image with a new wrapper and does not refresh or notify.
	 */
	public
	void setSnappedImage(WTImage wtImage)
	{
		this.snappedImage_ = new VTImage(wtImage);
	}

	/**
	 * Snap an image from the camera and keep it as the snapped image.
	 */
	public
	void snap()
	{
		// get the vision device of the runnable
		VisionDevice1	visionDeviceRef = runnableRef_.getVisionDevice();
		ErrorTypeHolder errTypeHolder = new ErrorTypeHolder();
		
		// look up the camera with ixsarix
		Camera				camera = visionDeviceRef.getVisionDeviceManager().getCamera(errTypeHolder);
		VDIException.checkAndThrow(visionDeviceRef, errTypeHolder);
		// The capture writes its status into the same holder that the camera lookup used.
		WTImage				wtImage = camera.captureImage(errTypeHolder);
		// The new image is stored before the status check, so a failed capture still replaces the
		// previous snapped image.
		this.snappedImage_ = new VTImage(wtImage);
		VDIException.checkAndThrow(visionDeviceRef, errTypeHolder); 
		
		// Refresh runs only when both checks pass, because checkAndThrow leaves the method on
		// error.
		this.refresh(true);
	}
	
	public
	void snapImage()
	{
		// get the vision device of the runnable
		VisionDevice1	visionDeviceRef = runnableRef_.getVisionDevice();
		ErrorTypeHolder errTypeHolder = new ErrorTypeHolder();
		
		// look up the camera with ixsarix
		Camera		   camera = visionDeviceRef.getVisionDeviceManager().getCamera(errTypeHolder);
		VDIException.checkAndThrow(visionDeviceRef, errTypeHolder);
		// This calls the camera's own snap and does not update snappedImage_; only snap() stores
		// the captured image.
		errTypeHolder.value = camera.snap();
		VDIException.checkAndThrow(visionDeviceRef, errTypeHolder);
		
		this.refresh(true);
	}

	public
	void setDefaultCalibration()
	{
		// get the vision device of the runnable
		VisionDevice1	visionDeviceRef = runnableRef_.getVisionDevice();
		ErrorTypeHolder errTypeHolder = new ErrorTypeHolder();
		
		// look up the camera with ixsarix
		Camera				camera = visionDeviceRef.getVisionDeviceManager().getCamera(errTypeHolder);
		VDIException.checkAndThrow(visionDeviceRef, errTypeHolder);
		errTypeHolder.value = camera.setDefaultCalibration();
		VDIException.checkAndThrow(visionDeviceRef, errTypeHolder);
		
		this.refresh(true);
	}

	public
	void startAutoTrigger()
	{
		// get the vision device of the runnable
		VisionDevice1	visionDeviceRef = runnableRef_.getVisionDevice();
		ErrorTypeHolder errTypeHolder = new ErrorTypeHolder();
		
		// look up the camera with ixsarix
		Camera				camera = visionDeviceRef.getVisionDeviceManager().getCamera(errTypeHolder);
		VDIException.checkAndThrow(visionDeviceRef, errTypeHolder);
		errTypeHolder.value = camera.startAutoTrigger();
		VDIException.checkAndThrow(visionDeviceRef, errTypeHolder);
		
		this.refresh(true);
	}


	public
	void stopAutoTrigger()
	{
		// get the vision device of the runnable
		VisionDevice1	visionDeviceRef = runnableRef_.getVisionDevice();
		ErrorTypeHolder errTypeHolder = new ErrorTypeHolder();
		
		// look up the camera with ixsarix
		Camera				camera = visionDeviceRef.getVisionDeviceManager().getCamera(errTypeHolder);
		VDIException.checkAndThrow(visionDeviceRef, errTypeHolder);
		errTypeHolder.value = camera.stopAutoTrigger();
		VDIException.checkAndThrow(visionDeviceRef, errTypeHolder);
		
		this.refresh(true);
	}


	public
	void recompute3D()
	{
		// get the vision device of the runnable
		VisionDevice1	visionDeviceRef = runnableRef_.getVisionDevice();
		ErrorTypeHolder errTypeHolder = new ErrorTypeHolder();
		
		// look up the camera with ixsarix
		Camera				camera = visionDeviceRef.getVisionDeviceManager().getCamera(errTypeHolder);
		VDIException.checkAndThrow(visionDeviceRef, errTypeHolder);
		// Uses the event-raising variant of recompute 3D on the camera.
		errTypeHolder.value = camera.recompute3DWithEvent();
		VDIException.checkAndThrow(visionDeviceRef, errTypeHolder);
		
		this.refresh(true);
	}

	public
	void calibrate()
	{
		// get the vision device of the runnable
		VisionDevice1	visionDeviceRef = runnableRef_.getVisionDevice();
		ErrorTypeHolder errTypeHolder = new ErrorTypeHolder();
		
		// look up the camera with ixsarix
		Camera				camera = visionDeviceRef.getVisionDeviceManager().getCamera(errTypeHolder);
		VDIException.checkAndThrow(visionDeviceRef, errTypeHolder);
		errTypeHolder.value = camera.calibrate();
		VDIException.checkAndThrow(visionDeviceRef, errTypeHolder);
		
		this.refresh(true);
	}

	public
	void generatePoints()
	{
		// get the vision device of the runnable
		VisionDevice1	visionDeviceRef = runnableRef_.getVisionDevice();
		ErrorTypeHolder errTypeHolder = new ErrorTypeHolder();
		
		// look up the camera with ixsarix
		Camera				camera = visionDeviceRef.getVisionDeviceManager().getCamera(errTypeHolder);
		VDIException.checkAndThrow(visionDeviceRef, errTypeHolder);
		// The generate points method maps to the camera's findCalibrationPoints call.
		errTypeHolder.value = camera.findCalibrationPoints();
		VDIException.checkAndThrow(visionDeviceRef, errTypeHolder);
		
		this.refresh(true);
	}




}
