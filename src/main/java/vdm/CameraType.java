/*
 * Models an IDL enumeration as a final class with one shared instance per integer code 0 through
 * 9, each paired with an int constant usable in switch statements. from_int maps a code to its
 * instance, value returns the code, and toString gives the constant's name, with codes outside
 * 0..9 raising BAD_PARAM. readResolve makes deserialization return the shared instances, so values
 * can be compared with ==.
 */
package vdm;

import java.io.ObjectStreamException;

public final class CameraType
  implements org.omg.CORBA.portable.IDLEntity
{
  private static final long serialVersionUID = 1L;
  /**
   * The -1 initializer is always replaced by the constructor argument.
   */
  private int value = -1;
  public static final int _k2DGigEVisionCameraType = 0;
  public static final CameraType k2DGigEVisionCameraType = new CameraType(_k2DGigEVisionCameraType);

  public static final int _k2DUSB3VisionCameraType = 1;
  public static final CameraType k2DUSB3VisionCameraType = new CameraType(_k2DUSB3VisionCameraType);

  public static final int _kSmartCamera = 2;
  public static final CameraType kSmartCamera = new CameraType(_kSmartCamera);

  public static final int _kNoCamera = 3;
  public static final CameraType kNoCamera = new CameraType(_kNoCamera);

  public static final int _k3DSmartRayCameraType = 4;
  public static final CameraType k3DSmartRayCameraType = new CameraType(_k3DSmartRayCameraType);

  public static final int _k3DEnsensoCameraType = 5;
  public static final CameraType k3DEnsensoCameraType = new CameraType(_k3DEnsensoCameraType);

  public static final int _k3DBaslerToFCameraType = 6;
  public static final CameraType k3DBaslerToFCameraType = new CameraType(_k3DBaslerToFCameraType);

  public static final int _k3DRealSenseCameraType = 7;
  public static final CameraType k3DRealSenseCameraType = new CameraType(_k3DRealSenseCameraType);

  public static final int _k3DStereoCameraDoubleGigeType = 8;
  public static final CameraType k3DStereoCameraDoubleGigeType = new CameraType(_k3DStereoCameraDoubleGigeType);

  /**
   * Code 9 equals the number of camera codes before it (0 through 8), yet from_int and toString
   * accept it like any other value.
   */
  public static final int _kNumCameraTypes = 9;
  public static final CameraType kNumCameraTypes = new CameraType(_kNumCameraTypes);

  public int value() { return this.value; }

  /**
   * Returns the shared instance, not a new object: from_int(4) is the same object as
   * k3DSmartRayCameraType.
   */
  public static CameraType from_int(int value) {
    switch (value) { case 0:
      return k2DGigEVisionCameraType;
    case 1:
      return k2DUSB3VisionCameraType;
    case 2:
      return kSmartCamera;
    case 3:
      return kNoCamera;
    case 4:
      return k3DSmartRayCameraType;
    case 5:
      return k3DEnsensoCameraType;
    case 6:
      return k3DBaslerToFCameraType;
    case 7:
      return k3DRealSenseCameraType;
    case 8:
      return k3DStereoCameraDoubleGigeType;
    case 9:
      return kNumCameraTypes; }
    throw new org.omg.CORBA.BAD_PARAM();
  }

  public String toString()
  {
    // These names match the labels in CameraTypeHelper.type() position for position.
    switch (this.value) { case 0:
      return "k2DGigEVisionCameraType";
    case 1:
      return "k2DUSB3VisionCameraType";
    case 2:
      return "kSmartCamera";
    case 3:
      return "kNoCamera";
    case 4:
      return "k3DSmartRayCameraType";
    case 5:
      return "k3DEnsensoCameraType";
    case 6:
      return "k3DBaslerToFCameraType";
    case 7:
      return "k3DRealSenseCameraType";
    case 8:
      return "k3DStereoCameraDoubleGigeType";
    case 9:
      return "kNumCameraTypes"; }
    throw new org.omg.CORBA.BAD_PARAM();
  }

  /**
   * Protected on a final class, so only code in this package can create further instances.
   */
  protected CameraType(int value) {
    this.value = value;
  }

  /**
   * Called by Java serialization after an instance is read; swapping in from_int's shared instance
   * keeps == comparisons valid for deserialized values.
   */
  Object readResolve() throws ObjectStreamException {
    return from_int(value());
  }
}
