/*
 * Wraps a vdm.WTCalibrationInfo wire struct and converts points and vectors between pel and
 * real-world coordinates. It can use either a plain rotate, translate and scale model or a
 * distortion-corrected chain. Every constructor and setAny fill wt_ first and then rebuild the
 * cached reciprocal scales and the six AffineTransforms from it. Each setter that changes an
 * origin or scale refreshes only its own cache, so the conversions stay consistent only while wt_
 * is changed through these methods. With the distortion flag set, a pel passes through
 * image-to-pixel, lens correction with homography, and then the current plane's pel-to-RWC
 * transform, and realWorldToPel walks the same chain backwards. toByteArray and the byte[]
 * constructor carry the state as a versioned binary layout, and getAny and setAny move it through
 * a CORBA Any.
 */
package ixsarix;

import java.awt.geom.AffineTransform;
import java.awt.geom.NoninvertibleTransformException;
import java.awt.geom.Point2D;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.io.StreamCorruptedException;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.SystemException;

import vdm.Coefficients;
import vdm.DataType;
import vdm.ErrorType;
import vdm.ErrorTypeHolder;
import vdm.WTCalibrationInfoHelper;
import vdm.WTCalibrationPlaneRWC;
import vdm.WTCalibrationPlanes;

/**
 * Every field is transient, so the lasting byte form of this object comes from toByteArray and the
 * byte[] constructor, not from default Java field serialization; the cached values are all derived
 * from wt_.
 */
public class WTCalibrationInfo implements WTBase, Serializable {
  /**
   * The member variable wt_ holds the VDM structure data in the Java wrapper
   */
  private transient vdm.WTCalibrationInfo wt_ = null;
 
  /**
   Cached inverses of the scale members. The transformations multiply by
   these instead of dividing by the stored values.
   */
  private transient double pixelsPerUnit_;
  /**
   * Holds 1/imageToPixelScale, which the pel-to-RWC conversions use to undo the image-to-pixel
   * scaling; a scale of 2.0 gives 0.5. A zero scale gives Infinity, not an exception, because this
   * is floating-point division.
   */
  private transient double invImageToPixelScale_;
  /**
   * Holds 1/pixelToRWCDistortScale of the current calibration plane only; setPixelToRealWorldScale
   * refreshes it, but editing the plane in wt_ directly does not.
   */
  private transient double invPixelToRWCDistortScale_;

  /**
   * Each forward transform is built as setToTranslation followed by rotate, giving T·R, so a point
   * is rotated about the origin first and then translated. Each inv field holds createInverse of
   * its partner and is replaced on every rebuild. The two fields without Distort serve the plain
   * model, and the four Distort fields serve the corrected chain.
   */
  private transient AffineTransform pixToRWCTransform_ = new AffineTransform();
  private transient AffineTransform invPixToRWCTransform_ = new AffineTransform();
  private transient AffineTransform  imageToPixTransformDistort_ = new AffineTransform();
  private transient AffineTransform  invImageToPixTransformDistort_ = new AffineTransform();
  private transient AffineTransform  pixToRWCTransformDistort_ = new AffineTransform();
  private transient AffineTransform  invPixToRWCTransformDistort_ = new AffineTransform();
  
  /**
   * Special Constructor
   */
  public WTCalibrationInfo(WTOrigin pixelToRealWorld,
      double unitsPerPixel,
      WTOrigin imageToPixel,
      double imageToPixelScale,
      boolean distort,
      WTPoint imageCenter,
      vdm.Coefficients[] distortToIdealX,
      vdm.Coefficients[] distortToIdealY,
      vdm.Coefficients[] idealToDistortX,
      vdm.Coefficients[] idealToDistortY,
      WTPoint focalLength,
      double[] distCoeffs,
      double[] idealToRWCHomography,
      double[] invIdealToRWCHomography,
      int currentCalPlaneIdx,
      WTCalibrationPlanes calPlanes,
      WTDateAndTime timeStamp,
      double rmsReprojectionError,
      double maxReprojectionError,
      int calibrationMode) {

    WTCalibrationPlaneRWC  rwclist[];

    // A missing or null-flagged planes struct is replaced by one default plane at origin (0,0),
    // angle 0, scale 1 and not Y-reflected, so index 0 always resolves.
    if (calPlanes == null || calPlanes.isNull) {
      rwclist = new WTCalibrationPlaneRWC[1];
      rwclist[0] = new WTCalibrationPlaneRWC( new vdm.WTOrigin( new vdm.WTPoint( 0.0, 0.0), 0.0), 1.0, false);
    } else {
      // An empty plane list gets the same single default plane as a null one.
      if (calPlanes.list.length == 0) {
        rwclist = new WTCalibrationPlaneRWC[1];
        rwclist[0] = new WTCalibrationPlaneRWC( new vdm.WTOrigin( new vdm.WTPoint( 
            0.0,
            0.0), 0.0), 1.0, false);
      } else {
        // create array to pass to constructor to create planes struct
        rwclist = new WTCalibrationPlaneRWC[calPlanes.list.length];
        // Builds new plane objects from each given plane's origin, angle, scale and reflection
        // flag, keeping the given order so that currentCalPlaneIdx still selects the same plane.
        for (int i = 0; i < rwclist.length; i++) {
          rwclist[i] = new WTCalibrationPlaneRWC( new vdm.WTOrigin( new vdm.WTPoint( 
              calPlanes.list[i].pixelToRWCDistort.pt.x,
              calPlanes.list[i].pixelToRWCDistort.pt.y),
              calPlanes.list[i].pixelToRWCDistort.angle),
              calPlanes.list[i].pixelToRWCDistortScale,
              calPlanes.list[i].realWorldYReflected);
        }
      }
    }

    // The planes struct is marked non-null here even when the caller passed a null-flagged one.
    WTCalibrationPlanes planes = new WTCalibrationPlanes( false, rwclist);

    // The wrapper arguments are passed as their wire types and isNull is fixed to false.
    // currentCalPlaneIdx is not checked, but the lines below index planes.list with it, so it must
    // be below the plane count; that count is 1 when a default plane was substituted.
    wt_ = new vdm.WTCalibrationInfo(pixelToRealWorld.getWireType(),
        unitsPerPixel,
        imageToPixel.getWireType(),
        imageToPixelScale,
        distort,
        imageCenter.getWireType(),
        distortToIdealX,
        distortToIdealY,
        idealToDistortX,
        idealToDistortY,
        focalLength.getWireType(),
        distCoeffs,
        idealToRWCHomography,
        invIdealToRWCHomography,
        currentCalPlaneIdx,
        planes,
        timeStamp.getWireType(),
        rmsReprojectionError,
        maxReprojectionError,
        false,
        calibrationMode);

    // Reciprocals are cached so the RWC-to-pel paths multiply instead of divide. For example,
    // unitsPerPixel 0.25 gives pixelsPerUnit_ 4.0, so one real-world unit becomes 4 pels. A zero
    // input yields Infinity rather than an exception.
    pixelsPerUnit_ = 1.0 / unitsPerPixel;
    invImageToPixelScale_ = 1.0 / imageToPixelScale;
    invPixelToRWCDistortScale_ = 1.0 / planes.list[currentCalPlaneIdx].pixelToRWCDistortScale;

    // setToTranslation replaces the whole matrix, so the rotate that follows builds onto a fresh
    // translation instead of stacking on earlier contents.
    pixToRWCTransform_.setToTranslation( pixelToRealWorld.getPoint().getX(), 
        pixelToRealWorld.getPoint().getY());

    pixToRWCTransform_.rotate(pixelToRealWorld.getAngle());
    imageToPixTransformDistort_.setToTranslation( imageToPixel.getPoint().getX(), 
        imageToPixel.getPoint().getY());

    imageToPixTransformDistort_.rotate(imageToPixel.getAngle());
    // The distorted chain takes its pel-to-RWC origin from the current calibration plane, not from
    // pixelToRealWorld.
    pixToRWCTransformDistort_.setToTranslation( planes.list[currentCalPlaneIdx].pixelToRWCDistort.pt.x,
        planes.list[currentCalPlaneIdx].pixelToRWCDistort.pt.y);

    pixToRWCTransformDistort_.rotate(planes.list[currentCalPlaneIdx].pixelToRWCDistort.angle);
    // A translation followed by a rotation has determinant 1, so for finite inputs inversion
    // succeeds. If createInverse still throws, each inverse not yet reassigned keeps its earlier
    // value, which is identity on a new object.
    try {
      invPixToRWCTransform_ = pixToRWCTransform_.createInverse();
      invImageToPixTransformDistort_ = imageToPixTransformDistort_.createInverse();
      invPixToRWCTransformDistort_ = pixToRWCTransformDistort_.createInverse();
    } catch (NoninvertibleTransformException e) {
    }
  }
  
  /**
   * Default Constructor
   */
  public WTCalibrationInfo() {
    // default values for an identity calibration
    double pixelToRealWorldX = 0.0;
    double pixelToRealWorldY = 0.0;
    double pixelToRealWorldA = 0.0;

    double unitsPerPixel = 1.0;

    double imageToPixelX = 0.0;
    double imageToPixelY = 0.0;
    double imageToPixelA = 0.0;
    double imageToPixelScale = 1.0;

    double pixelToRealWorldDistortX = 0.0;
    double pixelToRealWorldDistortY = 0.0;
    double pixelToRealWorldDistortA = 0.0;
    double pixelToRWCDistortScale = 1.0;
    boolean distort = false;

    double imageCenterX = 0.0;
    double imageCenterY = 0.0;

    // Four coefficient sets per table, one per quadrant, indexed as in distortedToImagePixel. They
    // are all zero here, but distort is false and focal length is zero, so conversions on a
    // default object use the plain model.
    Coefficients[] distortToIdealX = new Coefficients[4];
    for (int i = 0; i < 4; i++) {
      Coefficients c = new Coefficients();
      c.k = 0.0;
      c.x = 0.0;
      c.y = 0.0;
      c.xy = 0.0;
      c.xx = 0.0;
      c.yy = 0.0;
      distortToIdealX[i] = c;
    }

    Coefficients[] distortToIdealY = new Coefficients[4];
    for (int i = 0; i < 4; i++) {
      Coefficients c = new Coefficients();
      c.k = 0.0;
      c.x = 0.0;
      c.y = 0.0;
      c.xy = 0.0;
      c.xx = 0.0;
      c.yy = 0.0;
      distortToIdealY[i] = c;
    }

    Coefficients[] idealToDistortX = new Coefficients[4];
    for (int i = 0; i < 4; i++) {
      Coefficients c = new Coefficients();
      c.k = 0.0;
      c.x = 0.0;
      c.y = 0.0;
      c.xy = 0.0;
      c.xx = 0.0;
      c.yy = 0.0;
      idealToDistortX[i] = c;
    }

    Coefficients[] idealToDistortY = new Coefficients[4];
    for (int i = 0; i < 4; i++) {
      Coefficients c = new Coefficients();
      c.k = 0.0;
      c.x = 0.0;
      c.y = 0.0;
      c.xy = 0.0;
      c.xx = 0.0;
      c.yy = 0.0;
      idealToDistortY[i] = c;
    }

    vdm.WTOrigin pixelToRealWorld = new vdm.WTOrigin(new vdm.WTPoint(pixelToRealWorldX, pixelToRealWorldY),
        pixelToRealWorldA);
    vdm.WTOrigin imageToPixel =
        new vdm.WTOrigin(new vdm.WTPoint(imageToPixelX, imageToPixelY), imageToPixelA);
    vdm.WTOrigin pixelToRWCDistort =
        new vdm.WTOrigin(new vdm.WTPoint(pixelToRealWorldDistortX, pixelToRealWorldDistortY),
            pixelToRealWorldDistortA);
    vdm.WTPoint imageCenter = new vdm.WTPoint(imageCenterX, imageCenterY);
    vdm.WTPoint focalLength = new vdm.WTPoint(0.0, 0.0);
    // Five zero lens coefficients; with focalLength (0,0), the helpers never take the
    // lens-coefficient branch anyway.
    double distCoeffs[] = { 0.0,
        0.0,
        0.0,
        0.0,
        0.0 };

    // Row-major 3x3 identity: elements 0 to 2 give x, 3 to 5 give y and 6 to 8 the homogeneous
    // divisor, so both matrices leave points unchanged.
    double hom[] = { 1.0,
        0.0,
        0.0,
        0.0,
        1.0,
        0.0,
        0.0,
        0.0,
        1.0 };

    double invHom[] = { 1.0,
        0.0,
        0.0,
        0.0,
        1.0,
        0.0,
        0.0,
        0.0,
        1.0 };

    boolean realWorldYReflected = false;
    int currentCalibPlaneIdx = 0;

    // One plane at index 0, which matches currentCalibPlaneIdx 0 and is the plane every per-plane
    // getter and setter will address.
    WTCalibrationPlaneRWC  rwcList[] = new WTCalibrationPlaneRWC[1];
    rwcList[0] = new WTCalibrationPlaneRWC( pixelToRWCDistort, pixelToRWCDistortScale,realWorldYReflected);
    WTCalibrationPlanes calPlanes = new WTCalibrationPlanes( false, rwcList);

    WTDateAndTime ts = new WTDateAndTime();

    // These -1.0 values match the ones the byte[] constructor keeps for layouts that carry no
    // error fields.
    double rmsReprojectionError = -1.0;
    double maxReprojectionError = -1.0;

    wt_ = new vdm.WTCalibrationInfo(pixelToRealWorld,
        unitsPerPixel,
        imageToPixel,
        imageToPixelScale,
        distort,
        imageCenter,
        distortToIdealX,
        distortToIdealY,
        idealToDistortX,
        idealToDistortY,
        focalLength,
        distCoeffs,
        hom,
        invHom,
        currentCalibPlaneIdx,
        calPlanes,
        ts.getWireType(),
        rmsReprojectionError,
        maxReprojectionError,
        false, // isNull
        -1); // calibrationMode

    // All three inputs are 1.0, so every reciprocal is 1.0, and with zero offsets and angles every
    // transform and inverse below is identity.
    pixelsPerUnit_ = 1.0 / unitsPerPixel;
    invImageToPixelScale_ = 1.0 / imageToPixelScale;
    invPixelToRWCDistortScale_ = 1.0 / pixelToRWCDistortScale;

    pixToRWCTransform_.setToTranslation( pixelToRealWorldX, pixelToRealWorldY);
    pixToRWCTransform_.rotate( pixelToRealWorldA);
    imageToPixTransformDistort_.setToTranslation( imageToPixelX, imageToPixelY);
    imageToPixTransformDistort_.rotate( imageToPixelA);
    pixToRWCTransformDistort_.setToTranslation( pixelToRealWorldDistortX, pixelToRealWorldDistortY);
    pixToRWCTransformDistort_.rotate( pixelToRealWorldDistortA);

    try {
      invPixToRWCTransform_ = pixToRWCTransform_.createInverse();
      invImageToPixTransformDistort_ = imageToPixTransformDistort_.createInverse();
      invPixToRWCTransformDistort_ = pixToRWCTransformDistort_.createInverse();
    } catch (NoninvertibleTransformException e) {
    }
  }

  /**
   * Constructor from wire struct
   */
  public WTCalibrationInfo(vdm.WTCalibrationInfo wt) {
    // Each field of wt, including its isNull flag, is passed to a new struct as the reference or
    // value wt holds.
    wt_ = new vdm.WTCalibrationInfo(wt.pixelToRealWorld,
        wt.unitsPerPixel,
        wt.imageToPixel,
        wt.imageToPixelScale,
        wt.distort,
        wt.imageCenter,
        wt.distortToIdealX,
        wt.distortToIdealY,
        wt.idealToDistortX,
        wt.idealToDistortY,
        wt.focalLength,
        wt.distCoeffs,
        wt.idealToRWCHomography,
        wt.invIdealToRWCHomography,
        wt.currentCalPlaneIdx,
        wt.calibrationPlanes,
        wt.timeStamp,
        wt.rmsReprojectionError,
        wt.maxReprojectionError,
        wt.isNull,
        wt.calibrationMode);

    // For a null-flagged struct the caches are not built: the reciprocals keep their default 0.0,
    // the transforms stay identity, and the plane list, which may be absent, is never indexed.
    if (!wt.isNull) {
      pixelsPerUnit_ = 1.0 / wt.unitsPerPixel;
      invImageToPixelScale_ = 1.0 / wt.imageToPixelScale;
      invPixelToRWCDistortScale_ = 1.0 / wt.calibrationPlanes.list[wt.currentCalPlaneIdx].pixelToRWCDistortScale;

      pixToRWCTransform_.setToTranslation(wt.pixelToRealWorld.pt.x, wt.pixelToRealWorld.pt.y);
      pixToRWCTransform_.rotate(wt.pixelToRealWorld.angle);
      imageToPixTransformDistort_.setToTranslation(wt.imageToPixel.pt.x, wt.imageToPixel.pt.y);
      imageToPixTransformDistort_.rotate(wt.imageToPixel.angle);
      pixToRWCTransformDistort_.setToTranslation(wt.calibrationPlanes.list[wt.currentCalPlaneIdx].pixelToRWCDistort.pt.x,
          wt.calibrationPlanes.list[wt.currentCalPlaneIdx].pixelToRWCDistort.pt.y);
      pixToRWCTransformDistort_.rotate(wt.calibrationPlanes.list[wt.currentCalPlaneIdx].pixelToRWCDistort.angle);
      try {
        invPixToRWCTransform_ = pixToRWCTransform_.createInverse();
        invImageToPixTransformDistort_ = imageToPixTransformDistort_.createInverse();
        invPixToRWCTransformDistort_ = pixToRWCTransformDistort_.createInverse();
      } catch (NoninvertibleTransformException e) {
      }
    }
  }

  /**
   * Assumes the any has a wire structure in it
   */
  public WTCalibrationInfo( Any any, ErrorTypeHolder err) {
    // All the work happens in setAny and its status is handed back through err. If extraction
    // fails, wt_ stays null and getAny then reports kObjectDoesNotExist.
    err.value = setAny( any);
  }

  @Override
  public Object clone() {
    // The copy is built through the wire-struct constructor, which rebuilds its own transform
    // caches from wt_ instead of copying this object's caches.
    return (new WTCalibrationInfo(wt_));
  }

  /**
   * Load from byte stream
   */
  public WTCalibrationInfo( byte[] byteData) throws IllegalArgumentException, IOException {
    ByteArrayInputStream bais = new ByteArrayInputStream(byteData);
    InputStream iStream;

    try {
      // ObjectInputStream's constructor reads and checks the Java serialization header, so bytes
      // without that header raise StreamCorruptedException and select the data path. Input shorter
      // than the header fails with EOFException, which propagates as IOException.
      iStream = new ObjectInputStream(bais);
    } catch (StreamCorruptedException exp) {
      // ByteArrayInputStream marks position 0 by default, so reset rewinds to the first byte and
      // the data reader starts at the version int.
      bais.reset();
      iStream = new DataInputStream(bais);
    }
    /* Schema information */
    /* int version -> 
     version 3 and up is data input stream 
     version 2 is object input stream 
     version 1 is unsupported */
    double pixelToRealWorldX;
    double pixelToRealWorldY;
    double pixelToRealWorldA;
    double unitsPerPixel;
    double imageToPixelX;
    double imageToPixelY;
    double imageToPixelA;
    double imageToPixelScale;
    boolean distort;
    double imageCenterX;
    double imageCenterY;

    Coefficients[] distortToIdealX = new Coefficients[4];
    Coefficients[] distortToIdealY = new Coefficients[4];
    Coefficients[] idealToDistortX = new Coefficients[4];
    Coefficients[] idealToDistortY = new Coefficients[4];

    double focalLengthX = 0.0;
    double focalLengthY = 0.0;

    // Layouts that lack these blocks keep zero focal length, zero lens coefficients and all-zero
    // homographies. The zero focal length sends point conversions to the quadrant polynomials.
    double distCoeffs[] = {0.0, 0.0, 0.0, 0.0, 0.0};
    double i2rwcHom[] = {0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0};
    double invI2rwcHom[] = {0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0};

    // Stays null until a version branch fills it. Layouts below 5 build one plane inline, and
    // layouts 5 and up read a counted list.
    WTCalibrationPlaneRWC[]  rwclist = null;
    int currCalPlane = 0;

    // A fresh WTDateAndTime is kept when the layout has no timestamp block, which means any layout
    // before 7.
    WTDateAndTime ts = new WTDateAndTime();
    double rmsReprojectionError = -1.0; // not in this version
    double maxReprojectionError = -1.0; // not in this version
    int mapWidth = -1; // not in this version
    int mapHeight = -1; // not in this version
    int calibrationMode = -1; // not in this version

    if (iStream instanceof ObjectInputStream) {
      ObjectInputStream stream = (ObjectInputStream) iStream;
      // Only layout 2 is accepted from an object stream. Its fields follow the data layout order,
      // but its single plane's origin and scale come before a one-byte boolean distort flag.
      int version = stream.readInt();
      switch (version) {
        case 2:
        {
          pixelToRealWorldX = stream.readDouble();
          pixelToRealWorldY = stream.readDouble();
          pixelToRealWorldA = stream.readDouble();
          unitsPerPixel = stream.readDouble();
          imageToPixelX = stream.readDouble();
          imageToPixelY = stream.readDouble();
          imageToPixelA = stream.readDouble();
          imageToPixelScale = stream.readDouble();
          double tmpX = stream.readDouble();
          double tmpY = stream.readDouble();
          double tmpA = stream.readDouble();
          double tmpS = stream.readDouble();
          // Layout 2 always holds one plane, and that plane is never Y-reflected.
          rwclist = new WTCalibrationPlaneRWC[1];
          rwclist[0] = new WTCalibrationPlaneRWC( new vdm.WTOrigin( 
              new vdm.WTPoint( tmpX, tmpY), tmpA), tmpS, false);
          distort = stream.readBoolean();
          imageCenterX = stream.readDouble();
          imageCenterY = stream.readDouble();
          // Each table is four quadrant sets of six doubles in the order k, x, y, xy, xx, yy.
          // toByteArray writes them in the same order, so the two must change together.
          for (int i = 0; i < 4; i++) {
            vdm.Coefficients c = new vdm.Coefficients();
            c.k = stream.readDouble();
            c.x = stream.readDouble();
            c.y = stream.readDouble();
            c.xy = stream.readDouble();
            c.xx = stream.readDouble();
            c.yy = stream.readDouble();
            distortToIdealX[i] = c;
          }
          for (int i = 0; i < 4; i++) {
            vdm.Coefficients c = new vdm.Coefficients();
            c.k = stream.readDouble();
            c.x = stream.readDouble();
            c.y = stream.readDouble();
            c.xy = stream.readDouble();
            c.xx = stream.readDouble();
            c.yy = stream.readDouble();
            distortToIdealY[i] = c;
          }
          for (int i = 0; i < 4; i++) {
            vdm.Coefficients c = new vdm.Coefficients();
            c.k = stream.readDouble();
            c.x = stream.readDouble();
            c.y = stream.readDouble();
            c.xy = stream.readDouble();
            c.xx = stream.readDouble();
            c.yy = stream.readDouble();
            idealToDistortX[i] = c;
          }
          for (int i = 0; i < 4; i++) {
            vdm.Coefficients c = new vdm.Coefficients();
            c.k = stream.readDouble();
            c.x = stream.readDouble();
            c.y = stream.readDouble();
            c.xy = stream.readDouble();
            c.xx = stream.readDouble();
            c.yy = stream.readDouble();
            idealToDistortY[i] = c;
          }
        }
        break;
        default:
          throw new IllegalArgumentException(
              "Requires version 2 of calibration info (Object stream), read version " + Integer.toString(version));
      }
    } else if (iStream instanceof DataInputStream) {
      DataInputStream stream = (DataInputStream) iStream;
      // Data layouts 3 to 8 share these leading fields, and later versions append blocks as tested
      // below. Any other number, including 1 and 2, is rejected before anything else is read.
      int version = stream.readInt();
      switch (version) {
        default:
          throw new IllegalArgumentException(
              "Requires version 3 or greater of calibration info (Data stream), read version " + Integer.toString(version));
        case 3:
        case 4:
        case 5:
        case 6:
        case 7:
        case 8:
          pixelToRealWorldX = stream.readDouble();
          pixelToRealWorldY = stream.readDouble();
          pixelToRealWorldA = stream.readDouble();
          unitsPerPixel = stream.readDouble();
          imageToPixelX = stream.readDouble();
          imageToPixelY = stream.readDouble();
          imageToPixelA = stream.readDouble();
          imageToPixelScale = stream.readDouble();
          // Layouts 3 and 4 store their only plane inline at this position. Layouts 5 and up drop
          // these four doubles and use a counted plane list further on.
          if (version < 5) {
            double tmpX = stream.readDouble();
            double tmpY = stream.readDouble();
            double tmpA = stream.readDouble();
            double tmpS = stream.readDouble();

            rwclist = new WTCalibrationPlaneRWC[1];
            rwclist[0] = new WTCalibrationPlaneRWC( new vdm.WTOrigin(
                new vdm.WTPoint( tmpX, tmpY), tmpA), tmpS, false);
          }
          // The data layout stores distort as a four-byte int, where any nonzero value means true,
          // unlike the one-byte boolean of layout 2.
          distort = stream.readInt() != 0;
          imageCenterX = stream.readDouble();
          imageCenterY = stream.readDouble();
          for (int i = 0; i < 4; i++) {
            vdm.Coefficients c = new vdm.Coefficients();
            c.k = stream.readDouble();
            c.x = stream.readDouble();
            c.y = stream.readDouble();
            c.xy = stream.readDouble();
            c.xx = stream.readDouble();
            c.yy = stream.readDouble();
            distortToIdealX[i] = c;
          }
          for (int i = 0; i < 4; i++) {
            vdm.Coefficients c = new vdm.Coefficients();
            c.k = stream.readDouble();
            c.x = stream.readDouble();
            c.y = stream.readDouble();
            c.xy = stream.readDouble();
            c.xx = stream.readDouble();
            c.yy = stream.readDouble();
            distortToIdealY[i] = c;
          }
          for (int i = 0; i < 4; i++) {
            vdm.Coefficients c = new vdm.Coefficients();
            c.k = stream.readDouble();
            c.x = stream.readDouble();
            c.y = stream.readDouble();
            c.xy = stream.readDouble();
            c.xx = stream.readDouble();
            c.yy = stream.readDouble();
            idealToDistortX[i] = c;
          }
          for (int i = 0; i < 4; i++) {
            vdm.Coefficients c = new vdm.Coefficients();
            c.k = stream.readDouble();
            c.x = stream.readDouble();
            c.y = stream.readDouble();
            c.xy = stream.readDouble();
            c.xx = stream.readDouble();
            c.yy = stream.readDouble();
            idealToDistortY[i] = c;
          }
          // Layout 3 ends after the coefficient tables, so its focal length and homographies stay
          // zero.
          if (version > 3) {
            focalLengthX = stream.readDouble();
            focalLengthY = stream.readDouble();
            for (int i = 0; i < 5; i++) {
              distCoeffs[i] = stream.readDouble();
            }
            for (int i = 0; i < 9; i++) {
              i2rwcHom[i] = stream.readDouble();
            }
            for (int i = 0; i < 9; i++) {
              invI2rwcHom[i] = stream.readDouble();
            }
            // Only layout 4 appends the reflection flag of its single plane. rwclist[0] exists at
            // this point because layouts below 5 created it above.
            if (version == 4) {
              rwclist[0].realWorldYReflected = stream.readBoolean();
            }
            // Layouts 4 and 5 carry two ints at this position that are read only to move the
            // stream past them; their values are not stored.
            if (version < 6) {
              mapWidth = stream.readInt();
              mapHeight = stream.readInt();
            }
            if (version > 4) {
              // The current-plane index precedes the count, so it can be checked against the count
              // only after both have been read.
              currCalPlane = stream.readInt();

              int nPlanes = stream.readInt();
              // each plane is stored as four doubles and an int
              if (nPlanes < 0 || nPlanes > bais.available() / 36) {
                throw new IllegalArgumentException(
                    "Invalid number of calibration planes: " + Integer.toString(nPlanes));
              }
              // The caches below index rwclist with this value, so it must lie in 0..nPlanes-1; a
              // count of 0 therefore always fails here.
              if (currCalPlane < 0 || currCalPlane >= nPlanes) {
                throw new IllegalArgumentException(
                    "Invalid calibration plane index: " + Integer.toString(currCalPlane));
              }
              rwclist = new WTCalibrationPlaneRWC[nPlanes];
              for (int i = 0; i < nPlanes; i++) {
                double tmpX = stream.readDouble();
                double tmpY = stream.readDouble();
                double tmpA = stream.readDouble();
                double tmpS = stream.readDouble();
                // Each plane's reflection flag is a four-byte int, where nonzero means reflected.
                boolean tmpR = stream.readInt() != 0;

                rwclist[i] = new WTCalibrationPlaneRWC( new vdm.WTOrigin(
                    new vdm.WTPoint( tmpX, tmpY), tmpA), tmpS, tmpR);
              }
            }

            // Layouts 7 and up store eleven timestamp ints, from microsecond through DST offset,
            // in the same order toByteArray writes them.
            if (version > 6) {
              int iTmp = stream.readInt();
              ts.setMicrosecond(iTmp);
              iTmp = stream.readInt();
              ts.setSecond(iTmp);
              iTmp = stream.readInt();
              ts.setMinute(iTmp);
              iTmp = stream.readInt();
              ts.setHour(iTmp);
              iTmp = stream.readInt();
              ts.setMonthDay(iTmp);
              iTmp = stream.readInt();
              ts.setMonth(iTmp);
              iTmp = stream.readInt();
              ts.setYear(iTmp);
              iTmp = stream.readInt();
              ts.setWeekDay(iTmp);
              iTmp = stream.readInt();
              ts.setYearDay(iTmp);
              iTmp = stream.readInt();
              ts.setZoneOffset(iTmp);
              iTmp = stream.readInt();
              ts.setDSTOffset(iTmp);
            }
            // Layout 8 appends the RMS and maximum reprojection errors; older layouts keep -1.0
            // for both.
            if (version > 7) {
              rmsReprojectionError = stream.readDouble();
              maxReprojectionError = stream.readDouble();
            }
            if (version > 8) {
              calibrationMode = stream.readInt();
            }
          }
          break;
      }
    } else {
      throw new IllegalArgumentException("Stream was not of correct type (Data or Object)");
    }
    iStream.close();

    vdm.WTOrigin pixelToRealWorld = new vdm.WTOrigin(new vdm.WTPoint(pixelToRealWorldX, pixelToRealWorldY),
        pixelToRealWorldA);
    vdm.WTOrigin imageToPixel =
        new vdm.WTOrigin(new vdm.WTPoint(imageToPixelX, imageToPixelY), imageToPixelA);
    vdm.WTPoint imageCenter = new vdm.WTPoint(imageCenterX, imageCenterY);
    vdm.WTPoint focalLength = new vdm.WTPoint(focalLengthX, focalLengthY);

    // The planes struct is marked non-null whichever layout it came from.
    WTCalibrationPlanes calP = new WTCalibrationPlanes( false, rwclist);

    wt_ = new vdm.WTCalibrationInfo(pixelToRealWorld,
        unitsPerPixel,
        imageToPixel,
        imageToPixelScale,
        distort,
        imageCenter,
        distortToIdealX,
        distortToIdealY,
        idealToDistortX,
        idealToDistortY,
        focalLength,
        distCoeffs,
        i2rwcHom,
        invI2rwcHom,
        currCalPlane,
        calP,
        ts.getWireType(),
        rmsReprojectionError,
        maxReprojectionError,
        false,
        calibrationMode);

    pixelsPerUnit_ = 1.0 / unitsPerPixel;
    invImageToPixelScale_ = 1.0 / imageToPixelScale;
    // For layouts 5 and up, currCalPlane was range-checked above. For older layouts it is 0 and
    // the list has exactly one plane.
    invPixelToRWCDistortScale_ = 1.0 / rwclist[currCalPlane].pixelToRWCDistortScale;

    pixToRWCTransform_.setToTranslation( pixelToRealWorldX, pixelToRealWorldY);
    pixToRWCTransform_.rotate( pixelToRealWorldA);

    imageToPixTransformDistort_.setToTranslation( imageToPixelX, imageToPixelY);
    imageToPixTransformDistort_.rotate( imageToPixelA);

    pixToRWCTransformDistort_.setToTranslation( rwclist[currCalPlane].pixelToRWCDistort.pt.x,
        rwclist[currCalPlane].pixelToRWCDistort.pt.y);

    pixToRWCTransformDistort_.rotate( rwclist[currCalPlane].pixelToRWCDistort.angle);
    try {
      invPixToRWCTransform_ = pixToRWCTransform_.createInverse();

      invImageToPixTransformDistort_ = imageToPixTransformDistort_.createInverse();

      invPixToRWCTransformDistort_ = pixToRWCTransformDistort_.createInverse();
    } catch (NoninvertibleTransformException e) {
    }

  }

  /**
   * Returns all of WTCalibrationInfo as a byte stream 
   */
  public byte[] toByteArray() {
    // Writes the data layout with version 8: leading fields, distort as an int, four coefficient
    // tables, focal length, lens coefficients, both homographies, plane index, counted plane list,
    // timestamp and both errors. The byte[] constructor's version 8 path reads these blocks in the
    // same order.
    byte[] byteData = null;
    try {
      ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
      DataOutputStream stream = new DataOutputStream(byteStream);

      // Schema version
      stream.writeInt(8);
      stream.writeDouble(wt_.pixelToRealWorld.pt.x);
      stream.writeDouble(wt_.pixelToRealWorld.pt.y);
      stream.writeDouble(wt_.pixelToRealWorld.angle);
      stream.writeDouble(wt_.unitsPerPixel);
      stream.writeDouble(wt_.imageToPixel.pt.x);
      stream.writeDouble(wt_.imageToPixel.pt.y);
      stream.writeDouble(wt_.imageToPixel.angle);
      stream.writeDouble(wt_.imageToPixelScale);

      // distort is written as 1 or 0 in four bytes, matching the reader's nonzero test.
      stream.writeInt(wt_.distort ? 1 : 0);
      stream.writeDouble(wt_.imageCenter.x);
      stream.writeDouble(wt_.imageCenter.y);
      for (int i = 0; i < 4; i++) {
        vdm.Coefficients cf = wt_.distortToIdealX[i];
        stream.writeDouble(cf.k);
        stream.writeDouble(cf.x);
        stream.writeDouble(cf.y);
        stream.writeDouble(cf.xy);
        stream.writeDouble(cf.xx);
        stream.writeDouble(cf.yy);
      }
      for (int i = 0; i < 4; i++) {
        vdm.Coefficients cf = wt_.distortToIdealY[i];
        stream.writeDouble(cf.k);
        stream.writeDouble(cf.x);
        stream.writeDouble(cf.y);
        stream.writeDouble(cf.xy);
        stream.writeDouble(cf.xx);
        stream.writeDouble(cf.yy);
      }
      for (int i = 0; i < 4; i++) {
        vdm.Coefficients cf = wt_.idealToDistortX[i];
        stream.writeDouble(cf.k);
        stream.writeDouble(cf.x);
        stream.writeDouble(cf.y);
        stream.writeDouble(cf.xy);
        stream.writeDouble(cf.xx);
        stream.writeDouble(cf.yy);
      }
      for (int i = 0; i < 4; i++) {
        vdm.Coefficients cf = wt_.idealToDistortY[i];
        stream.writeDouble(cf.k);
        stream.writeDouble(cf.x);
        stream.writeDouble(cf.y);
        stream.writeDouble(cf.xy);
        stream.writeDouble(cf.xx);
        stream.writeDouble(cf.yy);
      }

      stream.writeDouble(wt_.focalLength.x);
      stream.writeDouble(wt_.focalLength.y);
      // Exactly 5 lens coefficients and 9 values per homography are written, so those arrays in
      // wt_ must hold at least that many entries.
      for (int i = 0; i < 5; i++) {
        stream.writeDouble(wt_.distCoeffs[i]);
      }

      for (int i = 0; i < 9; i++) {
        stream.writeDouble(wt_.idealToRWCHomography[i]);
      }

      for (int i = 0; i < 9; i++) {
        stream.writeDouble(wt_.invIdealToRWCHomography[i]);
      }

      // The index is written before the count to match the reader, which checks it against that
      // count.
      stream.writeInt( wt_.currentCalPlaneIdx);

      stream.writeInt( wt_.calibrationPlanes.list.length);

      for (int i = 0; i < wt_.calibrationPlanes.list.length; i++) {
        stream.writeDouble(wt_.calibrationPlanes.list[i].pixelToRWCDistort.pt.x);
        stream.writeDouble(wt_.calibrationPlanes.list[i].pixelToRWCDistort.pt.y);
        stream.writeDouble(wt_.calibrationPlanes.list[i].pixelToRWCDistort.angle);
          
        stream.writeDouble(wt_.calibrationPlanes.list[i].pixelToRWCDistortScale);
        stream.writeInt(wt_.calibrationPlanes.list[i].realWorldYReflected ? 1 : 0);
      }
      stream.writeInt(wt_.timeStamp.microsecond);
      stream.writeInt(wt_.timeStamp.second);
      stream.writeInt(wt_.timeStamp.minute);
      stream.writeInt(wt_.timeStamp.hour);
      stream.writeInt(wt_.timeStamp.monthDay);
      stream.writeInt(wt_.timeStamp.month);
      stream.writeInt(wt_.timeStamp.year);
      stream.writeInt(wt_.timeStamp.weekDay);
      stream.writeInt(wt_.timeStamp.yearDay);
      stream.writeInt(wt_.timeStamp.zoneOffset);
      stream.writeInt(wt_.timeStamp.dstOffset);

      stream.writeDouble(wt_.rmsReprojectionError);
      stream.writeDouble(wt_.maxReprojectionError);

      stream.flush();
      stream.close();
      byteData = byteStream.toByteArray();
    } catch (IOException ex) {
      // On IOException the method returns null instead of throwing, so callers must handle a null
      // result.
      byteData = null;
    }
    return byteData;
  }

  /**
   * Load an any with the wire struct data. Updates error status with any errors encountered 
   */
  @Override
  public Any getAny(ErrorTypeHolder err) {
    // Starts as kOk and is overwritten on failure. A null wt_ gives null and kObjectDoesNotExist.
    // BAD_OPERATION from insert gives kInvalidType. Any other SystemException is passed to
    // ErrorFunnel and gives kCommFailure. In those last two cases, the Any already made by
    // create_any is still returned.
    Any any = null;
    err.value = ErrorType.kOk;
    if (wt_ != null) {
      try {
        any = Orb.create_any();
        WTCalibrationInfoHelper.insert(any, wt_);
      } catch (BAD_OPERATION badOp) {
        err.value = ErrorType.kInvalidType;
      } catch (SystemException e) {
        ErrorFunnel.funnelError(this, e, "WTCalibrationInfo.getAny()");
        err.value = ErrorType.kCommFailure;
      }
    } else {
      err.value = ErrorType.kObjectDoesNotExist;
    }
    return any;
  }

  /**
   * Assumes the any has a wire structure in it
   */
  @Override
  public ErrorType setAny( Any any) {
    ErrorType err = ErrorType.kOk;

    try {
      // A null Any produces a placeholder struct instead of an error. It gets default origins and
      // center, both scales 1.0, zero focal length and lens coefficients, identity-free zero
      // homographies, and kOk.
      if( any == null) {
        wt_ = 
          new vdm.WTCalibrationInfo(
              new WTOrigin().getWireType(),
              1.0,
              new WTOrigin().getWireType(),
              1.0,
              false,
              new WTPoint().getWireType(),
              new vdm.Coefficients[ 0],
              new vdm.Coefficients[ 0],
              new vdm.Coefficients[ 0],
              new vdm.Coefficients[ 0],
              new WTPoint().getWireType(),
              new double[ 5],
              new double[ 9],
              new double[ 9],
              0,
              new vdm.WTCalibrationPlanes( true, null),
              new WTDateAndTime().getWireType(),
              0.0,
              0.0,
              false,
              -1);
        // The constructor received empty coefficient arrays and a null plane list. These are
        // replaced with four new Coefficients and one default plane so that the quadrant lookups
        // and the current-plane index 0 used below resolve.
        vdm.Coefficients[] tempCoeff = new vdm.Coefficients[4];
        tempCoeff[0]= new vdm.Coefficients();
        tempCoeff[1]= new vdm.Coefficients();
        tempCoeff[2]= new vdm.Coefficients();
        tempCoeff[3]= new vdm.Coefficients();
        wt_.distortToIdealX = tempCoeff;
        wt_.distortToIdealY = tempCoeff;
        wt_.idealToDistortX = tempCoeff;
        wt_.idealToDistortY = tempCoeff;
        
        WTCalibrationPlaneRWC  rwcList[] = new WTCalibrationPlaneRWC[1];
        rwcList[0] = new WTCalibrationPlaneRWC( new vdm.WTOrigin( new vdm.WTPoint(0,0),0),1,false);
        
        // The planes struct keeps the isNull true it was built with while gaining a one-entry
        // list.
        wt_.calibrationPlanes.list = rwcList;
        
        pixelsPerUnit_ = 1.0 / wt_.unitsPerPixel;
        invImageToPixelScale_ = 1.0 / wt_.imageToPixelScale;
        invPixelToRWCDistortScale_ = 1.0 / wt_.calibrationPlanes.list[wt_.currentCalPlaneIdx].pixelToRWCDistortScale;

        pixToRWCTransform_.setToTranslation(wt_.pixelToRealWorld.pt.x, wt_.pixelToRealWorld.pt.y);
        pixToRWCTransform_.rotate(wt_.pixelToRealWorld.angle);
        imageToPixTransformDistort_.setToTranslation(wt_.imageToPixel.pt.x, wt_.imageToPixel.pt.y);
        imageToPixTransformDistort_.rotate(wt_.imageToPixel.angle);
        pixToRWCTransformDistort_.setToTranslation(wt_.calibrationPlanes.list[wt_.currentCalPlaneIdx].pixelToRWCDistort.pt.x,
            wt_.calibrationPlanes.list[wt_.currentCalPlaneIdx].pixelToRWCDistort.pt.y);
        pixToRWCTransformDistort_.rotate(wt_.calibrationPlanes.list[wt_.currentCalPlaneIdx].pixelToRWCDistort.angle);
        try {
          invPixToRWCTransform_ = pixToRWCTransform_.createInverse();
          invImageToPixTransformDistort_ = imageToPixTransformDistort_.createInverse();
          invPixToRWCTransformDistort_ = pixToRWCTransformDistort_.createInverse();
          err = ErrorType.kOk;
        } catch (NoninvertibleTransformException e) {
        }

      } else {
        // Extracting from an any rebuilds the cached transforms and inverse scales from the new
        // struct unless it is null.
        wt_ = WTCalibrationInfoHelper.extract( any);
        // For a null-flagged struct nothing is rebuilt, so on an existing object the caches keep
        // whatever they held before this call.
        if (!wt_.isNull) {
          pixelsPerUnit_ = 1.0 / wt_.unitsPerPixel;
          invImageToPixelScale_ = 1.0 / wt_.imageToPixelScale;
          invPixelToRWCDistortScale_ = 1.0 / wt_.calibrationPlanes.list[wt_.currentCalPlaneIdx].pixelToRWCDistortScale;

          pixToRWCTransform_.setToTranslation(wt_.pixelToRealWorld.pt.x, wt_.pixelToRealWorld.pt.y);
          pixToRWCTransform_.rotate(wt_.pixelToRealWorld.angle);
          imageToPixTransformDistort_.setToTranslation(wt_.imageToPixel.pt.x, wt_.imageToPixel.pt.y);
          imageToPixTransformDistort_.rotate(wt_.imageToPixel.angle);
          pixToRWCTransformDistort_.setToTranslation(wt_.calibrationPlanes.list[wt_.currentCalPlaneIdx].pixelToRWCDistort.pt.x,
              wt_.calibrationPlanes.list[wt_.currentCalPlaneIdx].pixelToRWCDistort.pt.y);
          pixToRWCTransformDistort_.rotate(wt_.calibrationPlanes.list[wt_.currentCalPlaneIdx].pixelToRWCDistort.angle);
          try {
            invPixToRWCTransform_ = pixToRWCTransform_.createInverse();
            invImageToPixTransformDistort_ = imageToPixTransformDistort_.createInverse();
            invPixToRWCTransformDistort_ = pixToRWCTransformDistort_.createInverse();
          } catch (NoninvertibleTransformException e) {
          }
        }
      }
    } catch( BAD_OPERATION badOp) {
      // When extract throws, wt_ is not reassigned, so it keeps its previous struct; when called
      // from the Any constructor, it stays null.
      err = ErrorType.kInvalidType;
    } catch( SystemException e) {
      ErrorFunnel.funnelError( this, e, "Construct WTCalibrationInfo");
      err = ErrorType.kCommFailure;
    }
    return err;
  }

  /**
   * Returns the struct itself. Changing its origins or scales directly leaves the cached
   * transforms and reciprocals unchanged, unlike the setters.
   */
  public vdm.WTCalibrationInfo getWireType() {
    return (wt_);
  }
  /**
   * Get the pixelToRealWorld origin
   */
  public WTOrigin getPixelToRealWorld() {
    return new WTOrigin(wt_.pixelToRealWorld);
  }
  
  /**
   * Set the pixelToRealWorld origin
   */
  public void setPixelToRealWorld(WTOrigin pixelToRealWorld) {
    // Only the plain-model transform and its inverse are rebuilt. The distorted chain uses the
    // current plane's origin, so it is unaffected.
    wt_.pixelToRealWorld = pixelToRealWorld.getWireType();
    pixToRWCTransform_.setToTranslation(pixelToRealWorld.getPoint().getX(), pixelToRealWorld.getPoint().getY());
    pixToRWCTransform_.rotate(pixelToRealWorld.getAngle());
    try {
      invPixToRWCTransform_ = pixToRWCTransform_.createInverse();
    } catch (NoninvertibleTransformException e) {
    }
  }

  /**
   * Get the pixelToRWCDistort origin of the current calibration plane
   */
  public WTOrigin getPixelToRWCDistort() {
    // Reads the plane that currentCalPlaneIdx selects; if the index lies outside the list, this
    // throws ArrayIndexOutOfBoundsException.
    return new WTOrigin( wt_.calibrationPlanes.list[ wt_.currentCalPlaneIdx].pixelToRWCDistort);
  }
  
  /**
   * Set the pixelToRWCDistort origin of the current calibration plane
   */
  public void setPixelToRWCDistort(WTOrigin pixelToRWCDistort) {
    // Only the current plane's entry changes; the other planes in the list keep their origins.
    wt_.calibrationPlanes.list[ wt_.currentCalPlaneIdx].pixelToRWCDistort = pixelToRWCDistort.getWireType();
    pixToRWCTransformDistort_.setToTranslation( pixelToRWCDistort.getPoint().getX(),
        pixelToRWCDistort.getPoint().getY());
    
    pixToRWCTransformDistort_.rotate(pixelToRWCDistort.getAngle());
    try {
      invPixToRWCTransformDistort_ = pixToRWCTransformDistort_.createInverse();
    } catch (NoninvertibleTransformException e) {
    }
  }

  /**
   * Get the unitsPerPixel factor
   */
  public double getUnitsPerPixel() {
    return wt_.unitsPerPixel;
  }

  /**
   * Set the unitsPerPixel factor
   */
  public void setUnitsPerPixel(double units) {
    // pelToRealWorld reads unitsPerPixel directly from wt_, while realWorldToPel uses
    // pixelsPerUnit_, so both must be set together as done here.
    wt_.unitsPerPixel = units;
    pixelsPerUnit_ = 1.0 / units;
  }

  /**
   * Get the imageToPixel origin
   */
  public WTOrigin getImageToPixel() {
    return new WTOrigin(wt_.imageToPixel);
  }
  
  /**
   * Set the imageToPixel origin
   */
  public void setImageToPixel(WTOrigin imageToPixel) {
    // Only the distorted chain's image-to-pixel transform and its inverse depend on this origin.
    wt_.imageToPixel = imageToPixel.getWireType();
    imageToPixTransformDistort_.setToTranslation( imageToPixel.getPoint().getX(),
        imageToPixel.getPoint().getY());
    
    imageToPixTransformDistort_.rotate(imageToPixel.getAngle());
    try {
      invImageToPixTransformDistort_ = imageToPixTransformDistort_.createInverse();
    } catch (NoninvertibleTransformException e) {
    }
  }

  /**
   * Get the imageToPixel scale factor - this is the scaling from initial pel to final
   */
  public double getImageToPixelScale() {
    return wt_.imageToPixelScale;
  }

  /**
   * Set the imageToPixel scale factor
   */
  public void setImageToPixelScale(double imageToPixelScale) {
    // The distorted pel-to-RWC paths use the cached reciprocal, and the RWC-to-pel paths read the
    // stored scale, so both are updated.
    wt_.imageToPixelScale = imageToPixelScale;
    invImageToPixelScale_ = 1.0 / imageToPixelScale;
  }

  /**
   * Get the scale factor - this is the scaling from PEL to RWC
   */
  public double getPixelToRealWorldScale() {
    return wt_.calibrationPlanes.list[ wt_.currentCalPlaneIdx].pixelToRWCDistortScale;
  }

  /**
   * Set the scale
   */
  public void setPixelToRealWorldScale(double pixelToRWCDistortScale) {
    // Sets the scale of the current plane only and refreshes the reciprocal used by realWorldToPel
    // and vectorRealWorldToPel.
    wt_.calibrationPlanes.list[ wt_.currentCalPlaneIdx].pixelToRWCDistortScale = pixelToRWCDistortScale;
    invPixelToRWCDistortScale_ = 1.0 / pixelToRWCDistortScale;
  }

  /**
   * Get the whether lens distortion is corrected - which could be by use of either bilinear
   * interpolation or Bouget analytical methods
   */
  public boolean isLensDistortionCorrected() {
    // When both focal lengths are positive, correction also needs at least one nonzero lens
    // coefficient, because the helpers pass points through uncorrected when all five are zero.
    // Without focal lengths, the flag alone decides. For example, distort true, focal (800,800)
    // and all coefficients zero gives false.
    return wt_.focalLength.x > 0 && wt_.focalLength.y > 0 ? wt_.distort
        && (wt_.distCoeffs[0] != 0 || wt_.distCoeffs[1] != 0 || wt_.distCoeffs[2] != 0
            || wt_.distCoeffs[3] != 0 || wt_.distCoeffs[4] != 0) : wt_.distort;
  }
   
  /**
   * Get the distortion flag
   */
  public boolean getDistortionFlag() {
    return wt_.distort;
  }
  
  /**
   * Set the distortion flag 
   */
  public void setDistortionFlag(boolean distort) {
    // This flag alone chooses between the distorted chain and the plain model in all four
    // conversion methods, and no cache depends on it.
    wt_.distort = distort;
  }

  /**
   * Get the imageCenter
   */
  public WTPoint getImageCenter() {
    return new WTPoint(wt_.imageCenter);
  }

  /**
   * Set the imageCenter
   */
  public void setImageCenter(WTPoint imageCenter) {
    // No cache depends on the center; the distortion helpers read it from wt_ on every call.
    wt_.imageCenter = imageCenter.getWireType();
  }

  /**
   * Distort To Ideal Coefficients
   */
  public Coefficients[] getDistortToIdealX() {
    // Returns the array held in wt_, so edits to its entries affect the next conversion.
    return (wt_.distortToIdealX);
  }

  /**
   * Distort To Ideal Coefficients
   */
  public void setDistortToIdealX(Coefficients[] distortToIdealX) {
    // The quadrant lookups index entries 0 to 3, so the array must hold four Coefficients.
    wt_.distortToIdealX = distortToIdealX;
  }
  
  /**
   * Distort To Ideal Coefficients
   */
  public Coefficients[] getDistortToIdealY() {
    return (wt_.distortToIdealY);
  }

  /**
   * Distort To Ideal Coefficients
   */
  public void setDistortToIdealY(Coefficients[] distortToIdealY) {
    wt_.distortToIdealY = distortToIdealY;
  }

  /**
   * Ideal To Distort Coefficients
   */
  public Coefficients[] getIdealToDistortX() {
    return (wt_.idealToDistortX);
  }

  /**
   * Ideal To Distort Coefficients
   */
  public void setIdealToDistortX(Coefficients[] idealToDistortX) {
    wt_.idealToDistortX = idealToDistortX;
  }
  
  /**
   * Ideal To Distort Coefficients
   */
  public Coefficients[] getIdealToDistortY() {
    return (wt_.idealToDistortY);
  }

  /**
   * Ideal To Distort Coefficients
   */
  public void setIdealToDistortY(Coefficients[] idealToDistortY) {
    wt_.idealToDistortY = idealToDistortY;
  }
  
  /**
   * Get the focal length
   */
  public WTPoint getFocalLength() {
    return( new WTPoint( wt_.focalLength));
  }

  /**
   * Set the focal length 
   */
  public void setFocalLength( WTPoint focalLength) {
    // Both components positive switch the distortion helpers to the lens-coefficient and
    // homography path; any other value selects the quadrant polynomials.
    wt_.focalLength = focalLength.getWireType();
  }
  
  /**
   * Get the distortion coeffecients used in Bouget correction 
   */
  public double[] getDistortionCoefficients() {
    // Indices 0, 1 and 4 are the radial terms for r², r⁴ and r⁶, and 2 and 3 are the tangential
    // terms, as both distortion helpers use them.
    return (wt_.distCoeffs);
  }

  /**
   * Set the distortion coeffecients used in Bouget correction
   */
  public void setDistortionCoefficients( double[] distCoeffs) {
    // must be array of size 5
    wt_.distCoeffs = distCoeffs;
  }

  /**
   * Get the homography transforming ideal positions to RWC (does not contain distortion effects).
   */
  public double[] getIdealToRWCHomography() {
    return (wt_.idealToRWCHomography);
  }

  /**
   * Get the inverse homography
   */
  public double[] getInverseIdealToRWCHomography() {
    return (wt_.invIdealToRWCHomography);
  }

  /**
   * Set both homographies.
   * Must be 3x3 matrices stored as 9 elements.
   */
  public void setIdealToRWCHomography( double[] i2rwcHom,
      double[] invI2rwcHom) {
    // Both arrays are row-major 3x3. The inverse is stored as given and is not checked against the
    // forward matrix, and no cache depends on either.
    wt_.idealToRWCHomography = i2rwcHom;
    wt_.invIdealToRWCHomography = invI2rwcHom;
  }

  /**
   * Get the realWorldYReflected - indicates if Y coordinates need reflecting
   */
  public boolean getRealWorldYReflected() {
    // The flag belongs to the current plane. When set, conversions negate Y after pel-to-RWC and
    // before RWC-to-pel.
    return wt_.calibrationPlanes.list[ wt_.currentCalPlaneIdx].realWorldYReflected;
  }

  /**
   * Set whether real world Y coordinates need reflecting.
   */
  public void setRealWorldYReflected( boolean realWorldYReflected) {
    wt_.calibrationPlanes.list[ wt_.currentCalPlaneIdx].realWorldYReflected = realWorldYReflected;
  }

  /**
   * Returns the index into the calibration planes
   */
  public int getCalibrationPlaneIndex() {
    return( wt_.currentCalPlaneIdx);
  }
  
  /**
   * Returns the WTCalibrationPlanes - which is the sequence of planes for camera orientations
   */
  public WTCalibrationPlanes getCalibrationPlanes() {
    // Returns the live planes struct. Changing the current plane's origin or scale through it
    // bypasses the cached distorted transform and reciprocal.
    return( wt_.calibrationPlanes);
  }
  
  /**
   * Returns the wire-type timestamp directly rather than a WTDateAndTime wrapper.
   */
  public vdm.WTDateAndTime getTimeStamp() {
    return (wt_.timeStamp);
  }
  
  public void setTimeStamp(WTDateAndTime ts) {
    wt_.timeStamp = ts.getWireType();
  }
  
  /**
   * Get the RMS reprojection error (from last calibration if applicable)
   */
  public double getRmsReprojectionError() {
    return (wt_.rmsReprojectionError);
  }

  public void setRmsReprojectionError(double error) {
    wt_.rmsReprojectionError = error;
  }
  
  /**
   * Get the Maximum reprojection error (from last calibration if applicable)
   */
  public double getMaxReprojectionError() {
    return (wt_.maxReprojectionError);
  }

  public void setMaxReprojectionError(double error) {
    wt_.maxReprojectionError = error;
  }
  
  /**
   * Get calibration mode
   */
  public int getCalibrationMode() {
    return (wt_.calibrationMode);
  }

  /**
   * Set calibration mode used for this calibration
   */
  public void setCalibrationMode( int mode) {
    wt_.calibrationMode = mode;
  }
  
  /**
   * PEL to Real World Coordinates
   */
  public void pelToRealWorld(Point2D pt) {
    // Converts pt in place. Only the distortion flag selects the chain; the Y reflection of the
    // current plane is applied last in both cases.
    if ( getDistortionFlag() == true) {
      // A copy keeps the cached transform unscaled. The appended scale acts first, so the pel is
      // divided by imageToPixelScale before the imageToPixel rotation and translation.
      AffineTransform at = new AffineTransform(imageToPixTransformDistort_);
      at.scale(invImageToPixelScale_, invImageToPixelScale_);
      at.transform(pt, pt);
      
      // Lens correction in place. With positive focal lengths this step also applies the
      // ideal-to-RWC homography, which the polynomial branch does not.
      distortedToImagePixel(pt);

      // The current plane's transform comes last, with its scale applied before its rotation and
      // translation.
      AffineTransform at2 = new AffineTransform(pixToRWCTransformDistort_);
      at2.scale(wt_.calibrationPlanes.list[ wt_.currentCalPlaneIdx].pixelToRWCDistortScale,
          wt_.calibrationPlanes.list[ wt_.currentCalPlaneIdx].pixelToRWCDistortScale);
      
      at2.transform(pt, pt);
    } else {
      // Scale, then rotate, then translate. For example, origin (10,20), angle 0 and unitsPerPixel
      // 0.5 map pel (4,6) to (12,23).
      AffineTransform at = new AffineTransform(pixToRWCTransform_);
      at.scale(wt_.unitsPerPixel, wt_.unitsPerPixel);
      at.transform(pt, pt);
    }
    // Reflection comes after the model, which mirrors realWorldToPel, where it is undone first.
    if (wt_.calibrationPlanes.list[ wt_.currentCalPlaneIdx].realWorldYReflected) {
      pt.setLocation(pt.getX(), -pt.getY());
    }
  }

  /**
   * Transform Vector PEL TO Real World
   */
  public void vectorPelToRealWorld(Point2D vec) {
    if ( getDistortionFlag() == true) {
      // Pre-concatenating the negated translation cancels the transform's own offset, leaving only
      // rotation and scale, because a displacement must not move with the origin. For example, an
      // imageToPixel origin at (5,5) with angle 0 and scale 2 maps vector (4,0) to (2,0), not
      // (7,5).
      AffineTransform at = AffineTransform.getTranslateInstance(-imageToPixTransformDistort_.getTranslateX(),
          -imageToPixTransformDistort_.getTranslateY());
      at.concatenate(imageToPixTransformDistort_);
      at.scale(invImageToPixelScale_, invImageToPixelScale_);
      at.transform(vec, vec);
      
      // account for homography that maps ideal pel to RWC
      double x = wt_.idealToRWCHomography[0] * vec.getX() + wt_.idealToRWCHomography[1] * vec.getY();
      // Only the upper-left 2x2 block of the homography is used, so its translation column and
      // divisor row take no part, and no lens correction is applied to vectors.
      double y = wt_.idealToRWCHomography[3] * vec.getX() + wt_.idealToRWCHomography[4] * vec.getY();
  	  vec.setLocation( x, y);
  	  
      // The same cancellation removes the plane's translation, so only its rotation and scale act
      // on the vector.
      AffineTransform at2 = AffineTransform.getTranslateInstance(-pixToRWCTransformDistort_.getTranslateX(),
          -pixToRWCTransformDistort_.getTranslateY());
      at2.concatenate(pixToRWCTransformDistort_);
      at2.scale(wt_.calibrationPlanes.list[ wt_.currentCalPlaneIdx].pixelToRWCDistortScale,
          wt_.calibrationPlanes.list[ wt_.currentCalPlaneIdx].pixelToRWCDistortScale);
      at2.transform(vec, vec);
    } else {
      // The plain model minus translation: the vector is scaled by unitsPerPixel and rotated.
      AffineTransform at = AffineTransform.getTranslateInstance(-pixToRWCTransform_.getTranslateX(),
          -pixToRWCTransform_.getTranslateY());
      at.concatenate(pixToRWCTransform_);
      at.scale(wt_.unitsPerPixel, wt_.unitsPerPixel);
      at.transform(vec, vec);
    }
    if (wt_.calibrationPlanes.list[ wt_.currentCalPlaneIdx].realWorldYReflected) {
      vec.setLocation(vec.getX(), -vec.getY());
    }
  }

  /** 
   * Helper function converting a distorted Image Pel to a non distorted Image Pel
   */
  private void distortedToImagePixel(Point2D pt) {
    // Positive focal lengths select the lens-coefficient model with homography; otherwise the
    // quadrant polynomials from the distort-to-ideal tables are used.
    if (wt_.focalLength.x > 0 && wt_.focalLength.y > 0) {
      double x, y;
      // With all five coefficients zero the pel is left uncorrected, but it still passes through
      // the homography below.
      if (wt_.distCoeffs[0] == 0 && wt_.distCoeffs[1] == 0 && wt_.distCoeffs[2] == 0 && wt_.distCoeffs[3] == 0
          && wt_.distCoeffs[4] == 0) {
        x = pt.getX();
        y = pt.getY();
      } else {

        // Normalizes by center and focal length so that the lens coefficients act on dimensionless
        // radii.
        double x0 = (pt.getX() - wt_.imageCenter.x) / wt_.focalLength.x;
        double y0 = (pt.getY() - wt_.imageCenter.y) / wt_.focalLength.y;

        double x_x0 = x0;
        double y_y0 = y0;

        // compensate distortion iteratively 

        for (int j = 0; j < 5; j++) {
          // Fixed-point inversion of the forward model in imageToDistortedPixel: each pass removes
          // the tangential offset and divides by the radial factor at the current estimate, always
          // five passes. For example, k1 0.1, others zero and x0 0.5, y0 0 give 0.4878, then
          // 0.4884, which maps forward to about 0.5000.
          double r2 = x_x0 * x_x0 + y_y0 * y_y0;
          // The radial factor 1 + k1·r² + k2·r⁴ + k3·r⁶ in Horner form, with k1, k2 and k3 at
          // indices 0, 1 and 4.
          double invCdist = 1 / (1 + ((wt_.distCoeffs[4] * r2 + wt_.distCoeffs[1]) * r2 + wt_.distCoeffs[0]) * r2);
          double deltaX = 2 * wt_.distCoeffs[2] * x_x0 * y_y0 + wt_.distCoeffs[3] * (r2 + 2 * x_x0 * x_x0);
          double deltaY = wt_.distCoeffs[2] * (r2 + 2 * y_y0 * y_y0) + 2 * wt_.distCoeffs[3] * x_x0 * y_y0;
          x_x0 = (x0 - deltaX) * invCdist;
          y_y0 = (y0 - deltaY) * invCdist;
        }

        // translate to main camera pel coordinates
        x = x_x0 * wt_.focalLength.x + wt_.imageCenter.x;
        y = y_y0 * wt_.focalLength.y + wt_.imageCenter.y;
      }
      // apply the ideal to RWC homography
      double w = 1.0 / (wt_.idealToRWCHomography[6] * x + wt_.idealToRWCHomography[7] * y + wt_.idealToRWCHomography[8]);
      double rwcX = (wt_.idealToRWCHomography[0] * x + wt_.idealToRWCHomography[1] * y + wt_.idealToRWCHomography[2]) * w;
      double rwcY = (wt_.idealToRWCHomography[3] * x + wt_.idealToRWCHomography[4] * y + wt_.idealToRWCHomography[5]) * w;
      pt.setLocation(rwcX, rwcY);
    } else {

      // Offsets from the center select a quadrant set: 0 for x>0 and y>0, 1 for x<=0 and y>0, 2
      // for x<=0 and y<=0, 3 for x>0 and y<=0. Points on an axis fall to the left or lower
      // quadrant, and the result is shifted back by the center.
      WTPoint imageCenter = getImageCenter();
      double imCenterX = imageCenter.getX();
      double imCenterY = imageCenter.getY();
      double x = pt.getX() - imCenterX;
      double y = pt.getY() - imCenterY;
      double xy = x * y;
      double xx = x * x;
      double yy = y * y;

      Coefficients[] dtoix = getDistortToIdealX();
      Coefficients[] dtoiy = getDistortToIdealY();

      double resultX = 0.0;
      double resultY = 0.0;
      // For example, with center (320,240), pel (330,230) gives x 10 and y -10, which selects set
      // 3. If only that set's x coefficient is 1 in the X table, the result X is 10 + 320 = 330.
      if (x > 0.0) {
        if (y > 0.0) {
          resultX = dtoix[0].k + dtoix[0].x * x + dtoix[0].y * y + dtoix[0].xy * xy + dtoix[0].xx * xx + dtoix[0].yy
              * yy + imCenterX;
          resultY = dtoiy[0].k + dtoiy[0].x * x + dtoiy[0].y * y + dtoiy[0].xy * xy + dtoiy[0].xx * xx + dtoiy[0].yy
              * yy + imCenterY;
        } else {
          resultX = dtoix[3].k + dtoix[3].x * x + dtoix[3].y * y + dtoix[3].xy * xy + dtoix[3].xx * xx + dtoix[3].yy
              * yy + imCenterX;
          resultY = dtoiy[3].k + dtoiy[3].x * x + dtoiy[3].y * y + dtoiy[3].xy * xy + dtoiy[3].xx * xx + dtoiy[3].yy
              * yy + imCenterY;
        }
      } else {
        if (y > 0.0) {
          resultX = dtoix[1].k + dtoix[1].x * x + dtoix[1].y * y + dtoix[1].xy * xy + dtoix[1].xx * xx + dtoix[1].yy
              * yy + imCenterX;
          resultY = dtoiy[1].k + dtoiy[1].x * x + dtoiy[1].y * y + dtoiy[1].xy * xy + dtoiy[1].xx * xx + dtoiy[1].yy
              * yy + imCenterY;
        } else {
          resultX = dtoix[2].k + dtoix[2].x * x + dtoix[2].y * y + dtoix[2].xy * xy + dtoix[2].xx * xx + dtoix[2].yy
              * yy + imCenterX;
          resultY = dtoiy[2].k + dtoiy[2].x * x + dtoiy[2].y * y + dtoiy[2].xy * xy + dtoiy[2].xx * xx + dtoiy[2].yy
              * yy + imCenterY;
        }
      }
      pt.setLocation(resultX, resultY);
    }

  }
  
  /**
   * Real World Coordinates to PEL
   */
  public void realWorldToPel(Point2D pt) {
    // Y is negated before the inverse chain, which undoes the reflection that pelToRealWorld
    // applies last.
    if (wt_.calibrationPlanes.list[ wt_.currentCalPlaneIdx].realWorldYReflected) {
      pt.setLocation(pt.getX(), -pt.getY());
    }
    
    if ( getDistortionFlag() == true) {
      // getScaleInstance followed by concatenate builds S·inverse, so the plane's translation and
      // rotation are undone first and the result is then multiplied by the cached reciprocal of
      // the plane scale.
      AffineTransform at = AffineTransform.getScaleInstance(invPixelToRWCDistortScale_, 
          invPixelToRWCDistortScale_);

      at.concatenate(invPixToRWCTransformDistort_);
      at.transform(pt, pt);
      
      // Inverse homography and then the forward lens model, computed in closed form with no
      // iteration.
      imageToDistortedPixel(pt);

      // Undoes the imageToPixel rotation and translation, then multiplies by imageToPixelScale,
      // returning to the pels that pelToRealWorld started from.
      AffineTransform at2 = AffineTransform.getScaleInstance(wt_.imageToPixelScale, 
          wt_.imageToPixelScale);

      at2.concatenate(invImageToPixTransformDistort_);
      at2.transform(pt, pt);
    } else {
      // For example, origin (10,20), angle 0 and unitsPerPixel 0.5 map (12,23) back to (4,6), the
      // inverse of the plain pelToRealWorld example.
      AffineTransform at = AffineTransform.getScaleInstance(pixelsPerUnit_, pixelsPerUnit_);
      at.concatenate(invPixToRWCTransform_);
      at.transform(pt, pt);  
    }

  }
  
  /**
   * Transform Vector RWC to PEL
   */
  public void vectorRealWorldToPel(Point2D vec) {
    if (wt_.calibrationPlanes.list[ wt_.currentCalPlaneIdx].realWorldYReflected) {
      vec.setLocation(vec.getX(), -vec.getY());
    }
    
    if ( getDistortionFlag() == true) {
      AffineTransform at = AffineTransform.getScaleInstance(invPixelToRWCDistortScale_, 
          invPixelToRWCDistortScale_);
      
      // The translate inserted between scale and inverse cancels the inverse's own translation
      // component, so only the inverse rotation and the scale act on the vector.
      at.translate(-invPixToRWCTransformDistort_.getTranslateX(),
          -invPixToRWCTransformDistort_.getTranslateY());
      at.concatenate(invPixToRWCTransformDistort_);
      at.transform(vec, vec);

      // Mirrors vectorPelToRealWorld with the 2x2 block of the inverse homography; no lens model
      // is applied to vectors.
      double x = wt_.invIdealToRWCHomography[0] * vec.getX() + wt_.invIdealToRWCHomography[1] * vec.getY();
      double y = wt_.invIdealToRWCHomography[3] * vec.getX() + wt_.invIdealToRWCHomography[4] * vec.getY();
      vec.setLocation( x, y);
      
      AffineTransform at2 = AffineTransform.getScaleInstance(wt_.imageToPixelScale, 
          wt_.imageToPixelScale);

      at2.translate(-invImageToPixTransformDistort_.getTranslateX(),
          -invImageToPixTransformDistort_.getTranslateY());
      at2.concatenate(invImageToPixTransformDistort_);
      at2.transform(vec, vec);
    } else {
      AffineTransform at = AffineTransform.getScaleInstance(pixelsPerUnit_, pixelsPerUnit_);
      at.translate(-invPixToRWCTransform_.getTranslateX(),
          -invPixToRWCTransform_.getTranslateY());
      
      at.concatenate(invPixToRWCTransform_);
      at.transform(vec, vec);  
    }

  }

  /* Helper that converts normal pixel coordinates to distorted normal image pixel coordinates */
  private void imageToDistortedPixel(Point2D pt) {
    // Check to see if we have the focal lengths set. If so, then we are in calibrated camera mode
    // and we can use the distortion coefficients.  
    if (wt_.focalLength.x > 0 && wt_.focalLength.y > 0) {
      // convert from RWC space to ideal
      double w = 1.0 / (wt_.invIdealToRWCHomography[6] * pt.getX() + wt_.invIdealToRWCHomography[7] * pt.getY() + wt_.invIdealToRWCHomography[8]);
      double x = (wt_.invIdealToRWCHomography[0] * pt.getX() + wt_.invIdealToRWCHomography[1] * pt.getY() + wt_.invIdealToRWCHomography[2]) * w;
      double y = (wt_.invIdealToRWCHomography[3] * pt.getX() + wt_.invIdealToRWCHomography[4] * pt.getY() + wt_.invIdealToRWCHomography[5]) * w;

      // When all lens coefficients are zero, the homography result is returned unchanged.
      if (wt_.distCoeffs[0] == 0 && wt_.distCoeffs[1] == 0 && wt_.distCoeffs[2] == 0 && wt_.distCoeffs[3] == 0
          && wt_.distCoeffs[4] == 0) {
        pt.setLocation(x, y);
      } else {

        // One forward evaluation: r2, r4 and r6 give the radial factor, and a1, a2 and a3 give the
        // tangential offsets, after which the point is rescaled by focal length and shifted by the
        // center. For example, k1 0.1 and normalized (0.4884,0) give 0.4884 × 1.0239 ≈ 0.5000.
        double xx = (x - wt_.imageCenter.x) / wt_.focalLength.x;
        double yy = (y - wt_.imageCenter.y) / wt_.focalLength.y;

        double r2 = xx * xx + yy * yy;
        double r4 = r2 * r2;
        double r6 = r4 * r2;
        double a1 = 2 * xx * yy;
        double a2 = r2 + 2 * xx * xx;
        double a3 = r2 + 2 * yy * yy;
        double cdist = 1 + wt_.distCoeffs[0] * r2 + wt_.distCoeffs[1] * r4 + wt_.distCoeffs[4] * r6;
        xx = xx * cdist + wt_.distCoeffs[2] * a1 + wt_.distCoeffs[3] * a2;
        yy = yy * cdist + wt_.distCoeffs[2] * a3 + wt_.distCoeffs[3] * a1;

        pt.setLocation(xx * wt_.focalLength.x + wt_.imageCenter.x, yy * wt_.focalLength.y + wt_.imageCenter.y);
      }
    } else {

      // mapping a pixel coordinate to a distorted coordinate requires 
      // evaluating a polynomial for the quadrant of the point

      WTPoint imageCenter = getImageCenter();
      double imCenterX = imageCenter.getX();
      double imCenterY = imageCenter.getY();
      double x = pt.getX() - imCenterX;
      double y = pt.getY() - imCenterY;
      double xy = x * y;
      double xx = x * x;
      double yy = y * y;

      // get distortion coefficients
      Coefficients[] itodx = getIdealToDistortX();
      Coefficients[] itody = getIdealToDistortY();

      // evaluate polynomials
      double resultX = 0.0;
      double resultY = 0.0;
      // The quadrant selection matches distortedToImagePixel, but it uses the ideal-to-distort
      // tables.
      if (x > 0.0) {
        if (y > 0.0) {
          resultX = itodx[0].k + itodx[0].x * x + itodx[0].y * y + itodx[0].xy * xy + itodx[0].xx * xx + itodx[0].yy
              * yy + imCenterX;
          resultY = itody[0].k + itody[0].x * x + itody[0].y * y + itody[0].xy * xy + itody[0].xx * xx + itody[0].yy
              * yy + imCenterY;
        } else {
          resultX = itodx[3].k + itodx[3].x * x + itodx[3].y * y + itodx[3].xy * xy + itodx[3].xx * xx + itodx[3].yy
              * yy + imCenterX;
          resultY = itody[3].k + itody[3].x * x + itody[3].y * y + itody[3].xy * xy + itody[3].xx * xx + itody[3].yy
              * yy + imCenterY;
        }
      } else {
        if (y > 0.0) {
          resultX = itodx[1].k + itodx[1].x * x + itodx[1].y * y + itodx[1].xy * xy + itodx[1].xx * xx + itodx[1].yy
              * yy + imCenterX;
          resultY = itody[1].k + itody[1].x * x + itody[1].y * y + itody[1].xy * xy + itody[1].xx * xx + itody[1].yy
              * yy + imCenterY;
        } else {
          resultX = itodx[2].k + itodx[2].x * x + itodx[2].y * y + itodx[2].xy * xy + itodx[2].xx * xx + itodx[2].yy
              * yy + imCenterX;
          resultY = itody[2].k + itody[2].x * x + itody[2].y * y + itody[2].xy * xy + itody[2].xx * xx + itody[2].yy
              * yy + imCenterY;
        }
      }
      pt.setLocation(resultX, resultY);
    }
  }
  /**
   * getDataType
   */
  @Override
  public DataType getDataType() {
    return DataType.kCalibrationInfo;
  }
  
  @Override
  public boolean equals(WTBase wtBase) {
    // This overloads WTBase equality rather than Object.equals, and isInstance accepts an object
    // of this class or of a subclass.
    boolean retVal = false;
    
    if(wtBase != null && getClass().isInstance(wtBase)) {
      WTCalibrationInfo otherWT = (WTCalibrationInfo)wtBase;
      
      // Returns false at the first difference. Doubles go through IxsaRix.IsEqual, flags compare
      // exactly, and two null-flagged structs count as equal.
      if(wt_.isNull == false && otherWT.getWireType().isNull == false) {
        if(!getPixelToRealWorld().equals(otherWT.getPixelToRealWorld()))
          return false;

        if(!IxsaRix.IsEqual( wt_.unitsPerPixel, otherWT.getWireType().unitsPerPixel))
          return false;

        if(!getImageToPixel().equals(otherWT.getImageToPixel()))
          return false;

        if(!IxsaRix.IsEqual( wt_.imageToPixelScale, otherWT.getWireType().imageToPixelScale))
          return false;

        // Compares only the current plane's origin here; the loop below compares every plane in
        // list order.
        if(!getPixelToRWCDistort().equals(otherWT.getPixelToRWCDistort()))
          return false;

        if( wt_.distort != otherWT.getWireType().distort)
          return false;

        if(!getImageCenter().equals(otherWT.getImageCenter()))
          return false;

        // The coefficient tables are compared with exact !=, unlike the tolerance-based
        // IxsaRix.IsEqual used for the other doubles.
        for(int i = 0; i < 4; i++) {
          if(wt_.distortToIdealX[i].k != otherWT.getWireType().distortToIdealX[i].k
              || wt_.distortToIdealX[i].x != otherWT.getWireType().distortToIdealX[i].x
              || wt_.distortToIdealX[i].y != otherWT.getWireType().distortToIdealX[i].y
              || wt_.distortToIdealX[i].xy != otherWT.getWireType().distortToIdealX[i].xy
              || wt_.distortToIdealX[i].xx != otherWT.getWireType().distortToIdealX[i].xx
              || wt_.distortToIdealX[i].yy != otherWT.getWireType().distortToIdealX[i].yy)
            return false;
          if(wt_.distortToIdealY[i].k != otherWT.getWireType().distortToIdealY[i].k
              || wt_.distortToIdealY[i].x != otherWT.getWireType().distortToIdealY[i].x
              || wt_.distortToIdealY[i].y != otherWT.getWireType().distortToIdealY[i].y
              || wt_.distortToIdealY[i].xy != otherWT.getWireType().distortToIdealY[i].xy
              || wt_.distortToIdealY[i].xx != otherWT.getWireType().distortToIdealY[i].xx
              || wt_.distortToIdealY[i].yy != otherWT.getWireType().distortToIdealY[i].yy)
            return false;
          if(wt_.idealToDistortX[i].k != otherWT.getWireType().idealToDistortX[i].k
              || wt_.idealToDistortX[i].x != otherWT.getWireType().idealToDistortX[i].x
              || wt_.idealToDistortX[i].y != otherWT.getWireType().idealToDistortX[i].y
              || wt_.idealToDistortX[i].xy != otherWT.getWireType().idealToDistortX[i].xy
              || wt_.idealToDistortX[i].xx != otherWT.getWireType().idealToDistortX[i].xx
              || wt_.idealToDistortX[i].yy != otherWT.getWireType().idealToDistortX[i].yy)
            return false;
          if(wt_.idealToDistortY[i].k != otherWT.getWireType().idealToDistortY[i].k
              || wt_.idealToDistortY[i].x != otherWT.getWireType().idealToDistortY[i].x
              || wt_.idealToDistortY[i].y != otherWT.getWireType().idealToDistortY[i].y
              || wt_.idealToDistortY[i].xy != otherWT.getWireType().idealToDistortY[i].xy
              || wt_.idealToDistortY[i].xx != otherWT.getWireType().idealToDistortY[i].xx
              || wt_.idealToDistortY[i].yy != otherWT.getWireType().idealToDistortY[i].yy)
            return false;
        }
        
        if(!getFocalLength().equals(otherWT.getFocalLength()))
          return false;
        
        for(int i = 0; i < 5; i++)
          if(!IxsaRix.IsEqual(wt_.distCoeffs[i], otherWT.getWireType().distCoeffs[i]))
            return false;
        
        for(int i = 0; i < 9; i++) {
          if(!IxsaRix.IsEqual( wt_.idealToRWCHomography[i], otherWT.getWireType().idealToRWCHomography[i]))
            return false;

          if(!IxsaRix.IsEqual(wt_.invIdealToRWCHomography[i], otherWT.getWireType().invIdealToRWCHomography[i]))
            return false;
        }

        // Planes must match in both count and position, so the same planes in a different order
        // are unequal.
        if( wt_.calibrationPlanes.list.length != otherWT.getWireType().calibrationPlanes.list.length) {
          return( false);
        }
        
        for( int i = 0; i < wt_.calibrationPlanes.list.length; i++) {
          if(!IxsaRix.IsEqual( wt_.calibrationPlanes.list[ i].pixelToRWCDistort.angle,
              otherWT.getWireType().calibrationPlanes.list[ i].pixelToRWCDistort.angle) ||
              !IxsaRix.IsEqual( wt_.calibrationPlanes.list[ i].pixelToRWCDistort.pt.x,
                  otherWT.getWireType().calibrationPlanes.list[ i].pixelToRWCDistort.pt.x) ||
                  !IxsaRix.IsEqual( wt_.calibrationPlanes.list[ i].pixelToRWCDistort.pt.y,
                      otherWT.getWireType().calibrationPlanes.list[ i].pixelToRWCDistort.pt.y)) {
            return (false);
          }
          if(!IxsaRix.IsEqual( wt_.calibrationPlanes.list[ i].pixelToRWCDistortScale,
              otherWT.getWireType().calibrationPlanes.list[ i].pixelToRWCDistortScale)) {
            return (false);
          }
          if( wt_.calibrationPlanes.list[ i].realWorldYReflected != otherWT.getWireType().calibrationPlanes.list[ i].realWorldYReflected) {
            return (false);
          }
        }
        
        if(!getPixelToRealWorld().equals(otherWT.getPixelToRealWorld()))
          return false;
        
        // The timestamp and the calibration mode are not compared, so calibrations that differ
        // only in those are equal.
        if(!IxsaRix.IsEqual( wt_.maxReprojectionError, otherWT.getWireType().maxReprojectionError))
          return false;
        
        if(!IxsaRix.IsEqual( wt_.rmsReprojectionError, otherWT.getWireType().rmsReprojectionError))
          return false;
        
        retVal = true;
      } else {
        // If one of the structures is null, then returning
        // true if both structures are null.
        if(wt_.isNull == otherWT.getWireType().isNull)
          retVal = true;
      }
    }
    return retVal;
  }

}
