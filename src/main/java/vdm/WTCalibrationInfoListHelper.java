/*
 * Serializes WTCalibrationInfoList values to and from CORBA streams and Any containers, and
 * supplies the TypeCode describing their layout. write and read carry the struct as an isNull flag
 * followed by the calibration list, handing the list to CalibrationInfoListHelper. insert and
 * extract wrap those same two methods around an output or input stream obtained from an Any. type
 * builds one TypeCode lazily and caches it in the shared static field _type, and insert consults
 * it before writing. Nothing else is shared between calls, and no method needs another to be
 * called first, since insert triggers the TypeCode build itself.
 */
package vdm;

import java.io.IOException;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Declared abstract with only static members, so it is never instantiated and serves as a
 * namespace for the codec routines. WTCalibrationInfoListHolder reaches the encoding only through
 * read, write and type here, so these methods alone define the wire format it uses. Any change to
 * the layout of WTCalibrationInfoList has to be made consistently in read, write and the TypeCode
 * built by type.
 */
public abstract class WTCalibrationInfoListHelper {
    /**
     * Cached TypeCode for WTCalibrationInfoList, null until type() first completes its build. It
     * is volatile because type() reads it outside the lock: the volatile write publishes the fully
     * constructed TypeCode, so a thread that sees a non-null value on the unlocked check also sees
     * everything the builder set up. Once assigned it is never reassigned by the code here, so all
     * later callers share one instance.
     */
    private static volatile TypeCode _type;

    /**
     * Returns the TypeCode for WTCalibrationInfoList, building it on the first call with
     * double-checked locking. The result is a struct type with two members, isNull and list. The
     * list member is an alias named CalibrationInfoList over an unbounded sequence of
     * WTCalibrationInfo structs, each of which expands into points, origins, coefficient arrays, a
     * nested calibration-plane list, a timestamp and scalar fields. insert and the Holder's _type
     * both call this, so whichever runs first pays the construction cost. Later calls return the
     * cached object after a single volatile read and no locking.
     */
    public static TypeCode type() {
        // Unlocked fast path: once _type has been published, every later call skips
        // synchronization entirely and goes straight to the return. A null seen here only means
        // the build might still be needed. The decision is repeated under the lock below because
        // another thread may have finished the build between this check and acquiring the monitor.
        if (_type == null) {
            // Locks on the Class object of this helper, so at most one thread at a time runs the
            // construction. Threads that lose the race wait here instead of building their own
            // TypeCode, and they resume once the winning thread has assigned _type and released
            // the monitor. If any factory call inside the build throws, the assignment never
            // happens, _type stays null and the next call to type() attempts the whole build
            // again.
            synchronized (WTCalibrationInfoListHelper.class) {
                // Second check under the lock. Example: threads A and B both see null at the first
                // check; A gets the monitor, builds and assigns _type; B then enters, finds it
                // non-null here and skips straight to the return. As a result _type is assigned
                // once and both threads get the same instance. Without this recheck B would build
                // and store a second, separate TypeCode.
                if (_type == null) {
                    // Each ORB.init() with no arguments returns the process-wide singleton ORB,
                    // whose factory methods build the nested TypeCode tree below. Member order in
                    // every StructMember array must follow the order in which the corresponding
                    // helpers write fields, because the TypeCode describes the stream layout. Both
                    // sequences use bound 0, meaning unbounded. Array lengths are fixed at 4 for
                    // each CoefArray of Coefficients, 5 for distCoeffs and 9 for each homography.
                    // WTPoint, WTOrigin, Coefficients and the WTCalibrationPlanes block are
                    // spelled out in full at every use rather than taken from their helpers'
                    // type(), so a change to any of them must be repeated in every copy.
                    _type =
                            ORB.init().create_struct_tc(
                                    id(),
                                    "WTCalibrationInfoList",
                                    new StructMember[] {
                                            new StructMember(
                                                    "isNull",
                                                    ORB.init().get_primitive_tc(TCKind.from_int(8)), null),
                                            new StructMember(
                                                    "list",
                                                    ORB.init().create_alias_tc(
                                                            vdm.CalibrationInfoListHelper.id(),
                                                            "CalibrationInfoList",
                                                            ORB.init().create_sequence_tc(
                                                                    0,
                                                                    ORB.init().create_struct_tc(
                                                                            vdm.WTCalibrationInfoHelper.id(),
                                                                            "WTCalibrationInfo",
                                                                            new StructMember[] {
                                                                                    new StructMember(
                                                                                            "pixelToRealWorld",
                                                                                            ORB.init().create_struct_tc(
                                                                                                    vdm.WTOriginHelper.id(),
                                                                                                    "WTOrigin",
                                                                                                    new StructMember[] {
                                                                                                            new StructMember(
                                                                                                                    "pt",
                                                                                                                    ORB.init().create_struct_tc(
                                                                                                                            vdm.WTPointHelper.id(),
                                                                                                                            "WTPoint",
                                                                                                                            new StructMember[] {
                                                                                                                                    new StructMember(
                                                                                                                                            "x",
                                                                                                                                            ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
                                                                                                                                    new StructMember(
                                                                                                                                            "y",
                                                                                                                                            ORB.init().get_primitive_tc(TCKind.from_int(7)), null)}), null),
                                                                                                            new StructMember(
                                                                                                                    "angle",
                                                                                                                    ORB.init().get_primitive_tc(TCKind.from_int(7)), null)}), null),
                                                                                    new StructMember(
                                                                                            "unitsPerPixel",
                                                                                            ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
                                                                                    new StructMember(
                                                                                            "imageToPixel",
                                                                                            ORB.init().create_struct_tc(
                                                                                                    vdm.WTOriginHelper.id(),
                                                                                                    "WTOrigin",
                                                                                                    new StructMember[] {
                                                                                                            new StructMember(
                                                                                                                    "pt",
                                                                                                                    ORB.init().create_struct_tc(
                                                                                                                            vdm.WTPointHelper.id(),
                                                                                                                            "WTPoint",
                                                                                                                            new StructMember[] {
                                                                                                                                    new StructMember(
                                                                                                                                            "x",
                                                                                                                                            ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
                                                                                                                                    new StructMember(
                                                                                                                                            "y",
                                                                                                                                            ORB.init().get_primitive_tc(TCKind.from_int(7)), null)}), null),
                                                                                                            new StructMember(
                                                                                                                    "angle",
                                                                                                                    ORB.init().get_primitive_tc(TCKind.from_int(7)), null)}), null),
                                                                                    new StructMember(
                                                                                            "imageToPixelScale",
                                                                                            ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
                                                                                    new StructMember(
                                                                                            "distort",
                                                                                            ORB.init().get_primitive_tc(TCKind.from_int(8)), null),
                                                                                    new StructMember(
                                                                                            "imageCenter",
                                                                                            ORB.init().create_struct_tc(
                                                                                                    vdm.WTPointHelper.id(),
                                                                                                    "WTPoint",
                                                                                                    new StructMember[] {
                                                                                                            new StructMember(
                                                                                                                    "x",
                                                                                                                    ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
                                                                                                            new StructMember(
                                                                                                                    "y",
                                                                                                                    ORB.init().get_primitive_tc(TCKind.from_int(7)), null)}), null),
                                                                                    new StructMember(
                                                                                            "distortToIdealX",
                                                                                            ORB.init().create_alias_tc(
                                                                                                    vdm.CoefArrayHelper.id(),
                                                                                                    "CoefArray",
                                                                                                    ORB.init().create_array_tc(
                                                                                                            4,
                                                                                                            ORB.init().create_struct_tc(
                                                                                                                    vdm.CoefficientsHelper.id(),
                                                                                                                    "Coefficients",
                                                                                                                    new StructMember[] {
                                                                                                                            new StructMember(
                                                                                                                                    "k",
                                                                                                                                    ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
                                                                                                                            new StructMember(
                                                                                                                                    "x",
                                                                                                                                    ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
                                                                                                                            new StructMember(
                                                                                                                                    "y",
                                                                                                                                    ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
                                                                                                                            new StructMember(
                                                                                                                                    "xy",
                                                                                                                                    ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
                                                                                                                            new StructMember(
                                                                                                                                    "xx",
                                                                                                                                    ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
                                                                                                                            new StructMember(
                                                                                                                                    "yy",
                                                                                                                                    ORB.init().get_primitive_tc(TCKind.from_int(7)), null)}))), null),
                                                                                    new StructMember(
                                                                                            "distortToIdealY",
                                                                                            ORB.init().create_alias_tc(
                                                                                                    vdm.CoefArrayHelper.id(),
                                                                                                    "CoefArray",
                                                                                                    ORB.init().create_array_tc(
                                                                                                            4,
                                                                                                            ORB.init().create_struct_tc(
                                                                                                                    vdm.CoefficientsHelper.id(),
                                                                                                                    "Coefficients",
                                                                                                                    new StructMember[] {
                                                                                                                            new StructMember(
                                                                                                                                    "k",
                                                                                                                                    ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
                                                                                                                            new StructMember(
                                                                                                                                    "x",
                                                                                                                                    ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
                                                                                                                            new StructMember(
                                                                                                                                    "y",
                                                                                                                                    ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
                                                                                                                            new StructMember(
                                                                                                                                    "xy",
                                                                                                                                    ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
                                                                                                                            new StructMember(
                                                                                                                                    "xx",
                                                                                                                                    ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
                                                                                                                            new StructMember(
                                                                                                                                    "yy",
                                                                                                                                    ORB.init().get_primitive_tc(TCKind.from_int(7)), null)}))), null),
                                                                                    new StructMember(
                                                                                            "idealToDistortX",
                                                                                            ORB.init().create_alias_tc(
                                                                                                    vdm.CoefArrayHelper.id(),
                                                                                                    "CoefArray",
                                                                                                    ORB.init().create_array_tc(
                                                                                                            4,
                                                                                                            ORB.init().create_struct_tc(
                                                                                                                    vdm.CoefficientsHelper.id(),
                                                                                                                    "Coefficients",
                                                                                                                    new StructMember[] {
                                                                                                                            new StructMember(
                                                                                                                                    "k",
                                                                                                                                    ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
                                                                                                                            new StructMember(
                                                                                                                                    "x",
                                                                                                                                    ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
                                                                                                                            new StructMember(
                                                                                                                                    "y",
                                                                                                                                    ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
                                                                                                                            new StructMember(
                                                                                                                                    "xy",
                                                                                                                                    ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
                                                                                                                            new StructMember(
                                                                                                                                    "xx",
                                                                                                                                    ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
                                                                                                                            new StructMember(
                                                                                                                                    "yy",
                                                                                                                                    ORB.init().get_primitive_tc(TCKind.from_int(7)), null)}))), null),
                                                                                    new StructMember(
                                                                                            "idealToDistortY",
                                                                                            ORB.init().create_alias_tc(
                                                                                                    vdm.CoefArrayHelper.id(),
                                                                                                    "CoefArray",
                                                                                                    ORB.init().create_array_tc(
                                                                                                            4,
                                                                                                            ORB.init().create_struct_tc(
                                                                                                                    vdm.CoefficientsHelper.id(),
                                                                                                                    "Coefficients",
                                                                                                                    new StructMember[] {
                                                                                                                            new StructMember(
                                                                                                                                    "k",
                                                                                                                                    ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
                                                                                                                            new StructMember(
                                                                                                                                    "x",
                                                                                                                                    ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
                                                                                                                            new StructMember(
                                                                                                                                    "y",
                                                                                                                                    ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
                                                                                                                            new StructMember(
                                                                                                                                    "xy",
                                                                                                                                    ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
                                                                                                                            new StructMember(
                                                                                                                                    "xx",
                                                                                                                                    ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
                                                                                                                            new StructMember(
                                                                                                                                    "yy",
                                                                                                                                    ORB.init().get_primitive_tc(TCKind.from_int(7)), null)}))), null),
                                                                                    new StructMember(
                                                                                            "focalLength",
                                                                                            ORB.init().create_struct_tc(
                                                                                                    vdm.WTPointHelper.id(),
                                                                                                    "WTPoint",
                                                                                                    new StructMember[] {
                                                                                                            new StructMember(
                                                                                                                    "x",
                                                                                                                    ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
                                                                                                            new StructMember(
                                                                                                                    "y",
                                                                                                                    ORB.init().get_primitive_tc(TCKind.from_int(7)), null)}), null),
                                                                                    new StructMember(
                                                                                            "distCoeffs",
                                                                                            ORB.init().create_array_tc(
                                                                                                    5,
                                                                                                    ORB.init().get_primitive_tc(TCKind.from_int(7))), null),
                                                                                    new StructMember(
                                                                                            "idealToRWCHomography",
                                                                                            ORB.init().create_array_tc(
                                                                                                    9,
                                                                                                    ORB.init().get_primitive_tc(TCKind.from_int(7))), null),
                                                                                    new StructMember(
                                                                                            "invIdealToRWCHomography",
                                                                                            ORB.init().create_array_tc(
                                                                                                    9,
                                                                                                    ORB.init().get_primitive_tc(TCKind.from_int(7))), null),
                                                                                    new StructMember(
                                                                                            "currentCalPlaneIdx",
                                                                                            ORB.init().get_primitive_tc(TCKind.from_int(3)), null),
                                                                                    new StructMember(
                                                                                            "calibrationPlanes",
                                                                                            ORB.init().create_struct_tc(
                                                                                                    vdm.WTCalibrationPlanesHelper.id(),
                                                                                                    "WTCalibrationPlanes",
                                                                                                    new StructMember[] {
                                                                                                            new StructMember(
                                                                                                                    "isNull",
                                                                                                                    ORB.init().get_primitive_tc(TCKind.from_int(8)), null),
                                                                                                            new StructMember(
                                                                                                                    "list",
                                                                                                                    ORB.init().create_alias_tc(
                                                                                                                            vdm.CalibrationPlanesHelper.id(),
                                                                                                                            "CalibrationPlanes",
                                                                                                                            ORB.init().create_sequence_tc(
                                                                                                                                    0,
                                                                                                                                    ORB.init().create_struct_tc(
                                                                                                                                            vdm.WTCalibrationPlaneRWCHelper.id(),
                                                                                                                                            "WTCalibrationPlaneRWC",
                                                                                                                                            new StructMember[] {
                                                                                                                                                    new StructMember(
                                                                                                                                                            "pixelToRWCDistort",
                                                                                                                                                            ORB.init().create_struct_tc(
                                                                                                                                                                    vdm.WTOriginHelper.id(),
                                                                                                                                                                    "WTOrigin",
                                                                                                                                                                    new StructMember[] {
                                                                                                                                                                            new StructMember(
                                                                                                                                                                                    "pt",
                                                                                                                                                                                    ORB.init().create_struct_tc(
                                                                                                                                                                                            vdm.WTPointHelper.id(),
                                                                                                                                                                                            "WTPoint",
                                                                                                                                                                                            new StructMember[] {
                                                                                                                                                                                                    new StructMember(
                                                                                                                                                                                                            "x",
                                                                                                                                                                                                            ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
                                                                                                                                                                                                    new StructMember(
                                                                                                                                                                                                            "y",
                                                                                                                                                                                                            ORB.init().get_primitive_tc(TCKind.from_int(7)), null)}), null),
                                                                                                                                                                            new StructMember(
                                                                                                                                                                                    "angle",
                                                                                                                                                                                    ORB.init().get_primitive_tc(TCKind.from_int(7)), null)}), null),
                                                                                                                                                    new StructMember(
                                                                                                                                                            "pixelToRWCDistortScale",
                                                                                                                                                            ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
                                                                                                                                                    new StructMember(
                                                                                                                                                            "realWorldYReflected",
                                                                                                                                                            ORB.init().get_primitive_tc(TCKind.from_int(8)), null)}))), null)}), null),
                                                                                    new StructMember(
                                                                                            "timeStamp",
                                                                                            ORB.init().create_struct_tc(
                                                                                                    vdm.WTDateAndTimeHelper.id(),
                                                                                                    "WTDateAndTime",
                                                                                                    new StructMember[] {
                                                                                                            new StructMember(
                                                                                                                    "microsecond",
                                                                                                                    ORB.init().get_primitive_tc(TCKind.from_int(3)), null),
                                                                                                            new StructMember(
                                                                                                                    "second",
                                                                                                                    ORB.init().get_primitive_tc(TCKind.from_int(3)), null),
                                                                                                            new StructMember(
                                                                                                                    "minute",
                                                                                                                    ORB.init().get_primitive_tc(TCKind.from_int(3)), null),
                                                                                                            new StructMember(
                                                                                                                    "hour",
                                                                                                                    ORB.init().get_primitive_tc(TCKind.from_int(3)), null),
                                                                                                            new StructMember(
                                                                                                                    "monthDay",
                                                                                                                    ORB.init().get_primitive_tc(TCKind.from_int(3)), null),
                                                                                                            new StructMember(
                                                                                                                    "month",
                                                                                                                    ORB.init().get_primitive_tc(TCKind.from_int(3)), null),
                                                                                                            new StructMember(
                                                                                                                    "year",
                                                                                                                    ORB.init().get_primitive_tc(TCKind.from_int(3)), null),
                                                                                                            new StructMember(
                                                                                                                    "weekDay",
                                                                                                                    ORB.init().get_primitive_tc(TCKind.from_int(3)), null),
                                                                                                            new StructMember(
                                                                                                                    "yearDay",
                                                                                                                    ORB.init().get_primitive_tc(TCKind.from_int(3)), null),
                                                                                                            new StructMember(
                                                                                                                    "zoneOffset",
                                                                                                                    ORB.init().get_primitive_tc(TCKind.from_int(3)), null),
                                                                                                            new StructMember(
                                                                                                                    "dstOffset",
                                                                                                                    ORB.init().get_primitive_tc(TCKind.from_int(3)), null)}), null),
                                                                                    new StructMember(
                                                                                            "rmsReprojectionError",
                                                                                            ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
                                                                                    new StructMember(
                                                                                            "maxReprojectionError",
                                                                                            ORB.init().get_primitive_tc(TCKind.from_int(7)), null),
                                                                                    new StructMember(
                                                                                            "isNull",
                                                                                            ORB.init().get_primitive_tc(TCKind.from_int(8)), null),
                                                                                    new StructMember(
                                                                                            "calibrationMode",
                                                                                            ORB.init().get_primitive_tc(TCKind.from_int(3)), null)}))), null)});
                }
            }
        }
        // Reached by every call, whether or not that call did the build. After the first
        // successful construction, all callers, including WTCalibrationInfoListHolder._type,
        // receive this same TypeCode object, so reference comparisons between the results of
        // separate calls hold. If construction threw on this call, execution never gets here and
        // the exception propagates to the caller instead.
        return _type;
    }

    /**
     * Stores a WTCalibrationInfoList into an Any by first stamping the Any with this helper's
     * TypeCode and then encoding the struct onto a stream the Any supplies. The encoding is done
     * by write, so the bytes follow the same layout that read, and therefore extract, decodes. A
     * null that makes write fail with a NullPointerException when it reads that.isNull; by then
     * the Any's type has already been changed.
     */
    public static void insert(Any a, WTCalibrationInfoList that) {
        // Sets the type before any bytes are produced, so the Any carries the full nested
        // WTCalibrationInfoList description. On the first insert in a process, this call is also
        // what triggers the lazy TypeCode build in type(), including its locking.
        a.type(type());
        // The stream is obtained from the Any rather than created here. It is held only in this
        // local variable and is neither closed nor returned after write finishes.
        OutputStream out = a.create_output_stream();
        // Emits isNull and then the list, the same order in which read consumes them. Encoding of
        // the list and its nested structs is delegated to CalibrationInfoListHelper.write.
        write(out, that);
    }

    /**
     * Decodes a WTCalibrationInfoList from an Any by reading the Any's input stream with read and
     * then closing that stream. The Any's type is not compared against type() first, so an Any
     * holding some other value is decoded as if it were this struct, and the outcome depends on
     * whatever bytes it holds. Each call returns a newly allocated struct, so changes to the
     * result do not reach the Any.
     */
    public static WTCalibrationInfoList extract(Any a) {
        // Input stream obtained from the Any. It belongs to this call only and is closed in the
        // finally block below.
        InputStream in = a.create_input_stream();
        // try/finally makes sure the stream is closed on both paths: after read returns normally,
        // and when read throws, for example on a truncated or malformed encoding. The decoded
        // result is handed back only after the close attempt has run.
        try {
            // The return value is computed here but handed back only after the finally block runs.
            // If closing then throws, the RuntimeException below replaces this return and the
            // decoded struct is discarded.
            return read(in);
        } finally {
            // The inner try is required because the portable InputStream extends
            // java.io.InputStream, whose close is declared to throw the checked IOException.
            // extract declares no checked exceptions, so it cannot let that exception propagate
            // unchanged.
            try {
                // Releases the stream whether or not the read above succeeded.
                in.close();
            } catch (IOException ex) {
                // Rethrows a close failure as an unchecked RuntimeException whose message is built
                // from ex.toString(). The IOException object itself is not passed as the cause, so
                // its stack trace is not attached. Because this throw happens inside finally, it
                // also supersedes any exception read had already thrown: if decoding failed and
                // closing then failed too, the caller sees only this RuntimeException.
                throw new RuntimeException("Unexpected exception " + ex.toString());
            }
        }
    }

    /**
     * Returns the CORBA repository id for this struct, in the IDL:module/name:version form. type()
     * embeds it as the id of the top-level struct TypeCode, in the same way the nested helpers'
     * id() results label the inner struct and alias TypeCodes. This string and the name together
     * identify the type when TypeCodes are compared or carried inside an Any.
     */
    public static String id() {
        // Module vdm, name WTCalibrationInfoList, version 1.0. The name part matches the name
        // string passed next to id() in type().
        return "IDL:vdm/WTCalibrationInfoList:1.0";
    }

    /**
     * Decodes one WTCalibrationInfoList from the stream's current position, consuming exactly the
     * fields write emits and in the same order. The stream is left just past the list, so a caller
     * can keep reading whatever follows. WTCalibrationInfoListHolder._read and extract both come
     * through here. Each call returns a new object, and nothing read is cached between calls.
     */
    public static WTCalibrationInfoList read(InputStream in) {
        // Starts from a freshly constructed struct. Both of its fields are overwritten below, so
        // the no-argument constructor's defaults never reach the caller.
        WTCalibrationInfoList result = new WTCalibrationInfoList();
        // isNull comes first on the wire because write emits it first. Reordering these two
        // statements without also reordering write would read the boolean from the start of the
        // list's encoding and shift every later field.
        result.isNull = in.read_boolean();
        // The list is decoded even when isNull is true, because write always emits it regardless
        // of the flag. Skipping it when the flag is set would leave the list's bytes unread, so
        // the next value a caller reads from the same stream would start in the middle of this
        // one. Decoding of the sequence and its WTCalibrationInfo elements is left entirely to
        // CalibrationInfoListHelper.
        result.list =
                vdm.CalibrationInfoListHelper.read(in);
        // Returned as is. read does not act on isNull, so a true flag and a populated list reach
        // the caller together, unchanged.
        return result;
    }

    /**
     * Encodes s as its isNull flag followed by its list. It is the exact counterpart of read, so
     * any change to field order or content must be made in both, and in the TypeCode built by
     * type(). insert and WTCalibrationInfoListHolder._write use it. s must not be null: its fields
     * are dereferenced immediately, so a null s ends in a NullPointerException before anything is
     * written.
     */
    public static void write(OutputStream out, WTCalibrationInfoList s) {
        // The flag is written unconditionally and first, so a reader always finds one boolean at
        // the start of every WTCalibrationInfoList encoding.
        out.write_boolean(s.isNull);
        // The list is written even when isNull is true, keeping the same two-part layout
        // regardless of the flag, which is what read expects. How a null list is handled is
        // decided by CalibrationInfoListHelper.write, not here.
        vdm.CalibrationInfoListHelper.write(out, s.list);
    }
}
