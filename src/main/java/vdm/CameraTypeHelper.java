/*
 * Marshals CameraType as its 32-bit integer code and builds the matching enum TypeCode once, on
 * first use. CameraTypeHolder and the Any insert and extract methods all go through read and
 * write.
 */
package vdm;

public abstract class CameraTypeHelper
{
  private static volatile org.omg.CORBA.TypeCode typeCode;
  public static org.omg.CORBA.TypeCode type()
  {
    if (typeCode == null) {
      synchronized (CameraTypeHelper.class) {
        // Labels are in code order, so position i names the value whose code is i.
        if (typeCode == null)
          typeCode = org.omg.CORBA.ORB.init().create_enum_tc(id(), "CameraType", new String[] { "k2DGigEVisionCameraType", "k2DUSB3VisionCameraType", "kSmartCamera", "kNoCamera", "k3DSmartRayCameraType", "k3DEnsensoCameraType", "k3DBaslerToFCameraType", "k3DRealSenseCameraType", "k3DStereoCameraDoubleGigeType", "kNumCameraTypes" });
      }
    }
    return typeCode;
  }

  public static void insert(org.omg.CORBA.Any any, CameraType s)
  {
    any.type(type());
    write(any.create_output_stream(), s);
  }

  public static CameraType extract(org.omg.CORBA.Any any)
  {
    // The stream is closed in finally whether or not read succeeds; an IOException from close
    // becomes a RuntimeException.
    org.omg.CORBA.portable.InputStream in = any.create_input_stream();
    try {
      return read(in);
    } finally {
      try {
        in.close();
      }
      catch (java.io.IOException ex)
      {
        throw new RuntimeException("Unexpected exception " + ex.toString());
      }
    }
  }

  public static String id() {
    return "IDL:vdm/CameraType:1.0";
  }

  public static CameraType read(org.omg.CORBA.portable.InputStream in)
  {
    // An unknown code from the stream makes from_int throw BAD_PARAM.
    return CameraType.from_int(in.read_long());
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, CameraType s)
  {
    // A null s throws NullPointerException here.
    out.write_long(s.value());
  }
}
