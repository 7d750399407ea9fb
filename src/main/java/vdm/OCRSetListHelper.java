/*
 * Converts arrays of WTOCRSet to and from CORBA streams and Any values as the sequence type
 * OCRSetList. It also supplies that type's repository ID and TypeCode. write emits the element
 * count and then each element through WTOCRSetHelper.write, and read consumes the same layout in
 * the same order, so the two must stay exact mirror images. insert and extract wrap those two
 * around an Any, and insert first stamps the Any with the TypeCode from type(). That TypeCode is
 * built lazily, once, and cached in a volatile static field that every caller shares.
 */
package vdm;

import java.io.IOException;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Abstract and made only of static members, so it cannot be instantiated directly and acts purely
 * as a holder for the helper operations. The only state is the static _type cache, shared by every
 * thread that uses the class.
 */
public abstract class OCRSetListHelper {

    /**
     * Cached TypeCode for OCRSetList, null until the first type() call builds it. volatile ensures
     * that once a thread sees a non-null reference, it also sees the fully built TypeCode behind
     * it; the unlocked first check in type() depends on this. Once assigned, it is never reset or
     * replaced.
     */
    private static volatile TypeCode _type;

    /**
     * Stores an array into an Any as an OCRSetList. s must be non-null, because write reads
     * s.length at once. Each element is handed to WTOCRSetHelper.write as it stands.
     */
    public static void insert(Any any, WTOCRSet[] s) {
        // The type is set before any data is written, so the Any carries the OCRSetList alias
        // TypeCode from the start. If nothing has called type() yet, this call is what triggers
        // the one-time construction of the nested TypeCode.
        any.type(type());
        // Writes the count and then every element, in index order, onto an output stream obtained
        // from the Any itself. For an array of two sets, the stream receives the long 2 followed
        // by the encodings of s[0] and then s[1].
        write(any.create_output_stream(), s);
    }

    /**
     * Reads an array back out of an Any by decoding an input stream created on it. It expects the
     * same count-then-elements layout that insert writes.
     */
    public static WTOCRSet[] extract(Any any) {
        // Only a TypeCode of kind tk_null is rejected here. The Any's type is not compared with
        // type() or id(), so an Any holding any other non-null type goes on to read and is decoded
        // with the OCRSetList layout.
        if (any.type().kind()
                == TCKind.tk_null) {
            // BAD_OPERATION is an unchecked CORBA system exception, so callers are not forced to
            // catch it. It reports that the Any has no type to decode from, as distinct from the
            // MARSHAL raised by read for a bad count.
            throw new BAD_OPERATION("Can't extract from Any with null type.");
        }
        // Delegates all decoding to read. A count larger than the bytes the stream reports as
        // available therefore raises MARSHAL here, just as it would for any other stream passed to
        // read.
        return read(any.create_input_stream());
    }

    /**
     * Returns the TypeCode describing OCRSetList and builds it on first use. Every later call
     * returns the same cached object without taking the lock.
     */
    public static TypeCode type() {
        // Fast path: once _type is set, callers skip the lock entirely. This unsynchronized read
        // is sound only because _type is volatile, which guarantees a fully constructed TypeCode
        // is seen.
        if (_type == null) {
            // Locks on the class object, so concurrent first callers queue here while one of them
            // builds the TypeCode. The lock is held for the whole nested construction below, which
            // is long but happens at most once after success.
            synchronized (OCRSetListHelper.class) {
                // Second check under the lock. A thread that waited while another finished
                // building finds _type already set and returns without rebuilding. If construction
                // throws partway, _type stays null and the next call to type() tries again from
                // scratch.
                if (_type == null) {
                    // Builds the description bottom-up. The alias OCRSetList wraps a sequence of
                    // bound 0, which means unbounded, of the WTOCRSet struct. That struct nests
                    // WTOCRTemplateList, OCRTemplate and WTImage down to primitives selected by
                    // TCKind integer. ORB.init() with no arguments yields the shared singleton
                    // ORB, used here only as a TypeCode factory. Shared structs such as WTPoint,
                    // WTOrigin, CoefArray, ImagePixels and WTIntegerList are spelled out in full
                    // at every place they occur, so any edit must be repeated at each occurrence.
                    // Member order, enum label order and fixed array sizes (4, 5, 9) must all
                    // match what WTOCRSetHelper writes.
                    _type
                            = ORB.init().create_alias_tc(id(), "OCRSetList",
                                    ORB.init().create_sequence_tc(0,
                                            ORB.init().create_struct_tc(
                                                    WTOCRSetHelper.id(), "WTOCRSet",
                                                    new StructMember[]   {
                                                        new StructMember("isNull",
                                                                ORB.init().get_primitive_tc(TCKind.from_int(8)),
                                                                null),
                                                        new StructMember("templateList",
                                                                ORB.init().create_struct_tc(
                                                                        WTOCRTemplateListHelper.id(), "WTOCRTemplateList",
                                                                        new StructMember[]   {
                                                                            new StructMember("isNull",
                                                                                    ORB.init().get_primitive_tc(TCKind.from_int(8)),
                                                                                    null),
                                                                            new StructMember("list",
                                                                                    ORB.init().create_alias_tc(
                                                                                            OCRTemplateListHelper.id(), "OCRTemplateList",
                                                                                            ORB.init().create_sequence_tc(0,
                                                                                                    ORB.init().create_struct_tc(
                                                                                                            OCRTemplateHelper.id(), "OCRTemplate",
                                                                                                            new StructMember[]   {
                                                                                                                new StructMember("name",
                                                                                                                        ORB.init().create_string_tc(0),
                                                                                                                        null),
                                                                                                                new StructMember("image",
                                                                                                                        ORB.init().create_struct_tc(
                                                                                                                                WTImageHelper.id(), "WTImage",
                                                                                                                                new StructMember[]   {
                                                                                                                                    new StructMember("isNull",
                                                                                                                                            ORB.init().get_primitive_tc(TCKind.from_int(8)),
                                                                                                                                            null),
                                                                                                                                    new StructMember("imageID",
                                                                                                                                            ORB.init().get_primitive_tc(TCKind.from_int(5)),
                                                                                                                                            null),
                                                                                                                                    new StructMember("width",
                                                                                                                                            ORB.init().get_primitive_tc(TCKind.from_int(2)),
                                                                                                                                            null),
                                                                                                                                    new StructMember("height",
                                                                                                                                            ORB.init().get_primitive_tc(TCKind.from_int(2)),
                                                                                                                                            null),
                                                                                                                                    new StructMember("pixType",
                                                                                                                                            ORB.init().create_enum_tc(
                                                                                                                                                    PixelTypeHelper.id(), "PixelType",
                                                                                                                                                    new String[]   {"k8BitPixel",
                                                                                                                                                                    "k16BitPixel",
                                                                                                                                                                    "kRGBPixel",
                                                                                                                                                                    "k8BitBayerRedPixel",
                                                                                                                                                                    "k8BitBayerGreenInRedPixel",
                                                                                                                                                                    "k8BitBayerGreenInBluePixel",
                                                                                                                                                                    "k8BitBayerBluePixel"}
                                                                                                                                            ),
                                                                                                                                            null),
                                                                                                                                    new StructMember("calInfo",
                                                                                                                                            ORB.init().create_struct_tc(
                                                                                                                                                    WTCalibrationInfoHelper.id(), "WTCalibrationInfo",
                                                                                                                                                    new StructMember[]   {
                                                                                                                                                        new StructMember("pixelToRealWorld",
                                                                                                                                                                ORB.init().create_struct_tc(
                                                                                                                                                                        WTOriginHelper.id(), "WTOrigin",
                                                                                                                                                                        new StructMember[]   {
                                                                                                                                                                            new StructMember("pt",
                                                                                                                                                                                    ORB.init().create_struct_tc(
                                                                                                                                                                                            WTPointHelper.id(), "WTPoint",
                                                                                                                                                                                            new StructMember[]   {
                                                                                                                                                                                                new StructMember("x",
                                                                                                                                                                                                        ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                                                                                                                                                                                        null),
                                                                                                                                                                                                new StructMember("y",
                                                                                                                                                                                                        ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                                                                                                                                                                                        null)}),
                                                                                                                                                                                    null),
                                                                                                                                                                            new StructMember("angle",
                                                                                                                                                                                    ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                                                                                                                                                                    null)}), null),
                                                                                                                                                        new StructMember("unitsPerPixel",
                                                                                                                                                                ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                                                                                                                                                null),
                                                                                                                                                        new StructMember("imageToPixel",
                                                                                                                                                                ORB.init().create_struct_tc(
                                                                                                                                                                        WTOriginHelper.id(), "WTOrigin",
                                                                                                                                                                        new StructMember[]   {
                                                                                                                                                                            new StructMember("pt",
                                                                                                                                                                                    ORB.init().create_struct_tc(
                                                                                                                                                                                            WTPointHelper.id(), "WTPoint",
                                                                                                                                                                                            new StructMember[]   {
                                                                                                                                                                                                new StructMember("x",
                                                                                                                                                                                                        ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                                                                                                                                                                                        null),
                                                                                                                                                                                                new StructMember("y",
                                                                                                                                                                                                        ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                                                                                                                                                                                        null)}),
                                                                                                                                                                                    null),
                                                                                                                                                                            new StructMember("angle",
                                                                                                                                                                                    ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                                                                                                                                                                    null)}), null),
                                                                                                                                                        new StructMember("imageToPixelScale",
                                                                                                                                                                ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                                                                                                                                                null),
                                                                                                                                                        new StructMember("distort",
                                                                                                                                                                ORB.init().get_primitive_tc(TCKind.from_int(8)),
                                                                                                                                                                null),
                                                                                                                                                        new StructMember("imageCenter",
                                                                                                                                                                ORB.init().create_struct_tc(
                                                                                                                                                                        WTPointHelper.id(), "WTPoint",
                                                                                                                                                                        new StructMember[]   {
                                                                                                                                                                            new StructMember("x",
                                                                                                                                                                                    ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                                                                                                                                                                    null),
                                                                                                                                                                            new StructMember("y",
                                                                                                                                                                                    ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                                                                                                                                                                    null)}), null),
                                                                                                                                                        new StructMember("distortToIdealX",
                                                                                                                                                                ORB.init().create_alias_tc(
                                                                                                                                                                        CoefArrayHelper.id(), "CoefArray",
                                                                                                                                                                        ORB.init().create_array_tc(4,
                                                                                                                                                                                ORB.init().create_struct_tc(
                                                                                                                                                                                        CoefficientsHelper.id(), "Coefficients",
                                                                                                                                                                                        new StructMember[]   {
                                                                                                                                                                                            new StructMember("k",
                                                                                                                                                                                                    ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                                                                                                                                                                                    null),
                                                                                                                                                                                            new StructMember("x",
                                                                                                                                                                                                    ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                                                                                                                                                                                    null),
                                                                                                                                                                                            new StructMember("y",
                                                                                                                                                                                                    ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                                                                                                                                                                                    null),
                                                                                                                                                                                            new StructMember("xy",
                                                                                                                                                                                                    ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                                                                                                                                                                                    null),
                                                                                                                                                                                            new StructMember("xx",
                                                                                                                                                                                                    ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                                                                                                                                                                                    null),
                                                                                                                                                                                            new StructMember("yy",
                                                                                                                                                                                                    ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                                                                                                                                                                                    null)}))),
                                                                                                                                                                null),
                                                                                                                                                        new StructMember("distortToIdealY",
                                                                                                                                                                ORB.init().create_alias_tc(
                                                                                                                                                                        CoefArrayHelper.id(), "CoefArray",
                                                                                                                                                                        ORB.init().create_array_tc(4,
                                                                                                                                                                                ORB.init().create_struct_tc(
                                                                                                                                                                                        CoefficientsHelper.id(), "Coefficients",
                                                                                                                                                                                        new StructMember[]   {
                                                                                                                                                                                            new StructMember("k",
                                                                                                                                                                                                    ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                                                                                                                                                                                    null),
                                                                                                                                                                                            new StructMember("x",
                                                                                                                                                                                                    ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                                                                                                                                                                                    null),
                                                                                                                                                                                            new StructMember("y",
                                                                                                                                                                                                    ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                                                                                                                                                                                    null),
                                                                                                                                                                                            new StructMember("xy",
                                                                                                                                                                                                    ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                                                                                                                                                                                    null),
                                                                                                                                                                                            new StructMember("xx",
                                                                                                                                                                                                    ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                                                                                                                                                                                    null),
                                                                                                                                                                                            new StructMember("yy",
                                                                                                                                                                                                    ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                                                                                                                                                                                    null)}))),
                                                                                                                                                                null),
                                                                                                                                                        new StructMember("idealToDistortX",
                                                                                                                                                                ORB.init().create_alias_tc(
                                                                                                                                                                        CoefArrayHelper.id(), "CoefArray",
                                                                                                                                                                        ORB.init().create_array_tc(4,
                                                                                                                                                                                ORB.init().create_struct_tc(
                                                                                                                                                                                        CoefficientsHelper.id(), "Coefficients",
                                                                                                                                                                                        new StructMember[]   {
                                                                                                                                                                                            new StructMember("k",
                                                                                                                                                                                                    ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                                                                                                                                                                                    null),
                                                                                                                                                                                            new StructMember("x",
                                                                                                                                                                                                    ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                                                                                                                                                                                    null),
                                                                                                                                                                                            new StructMember("y",
                                                                                                                                                                                                    ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                                                                                                                                                                                    null),
                                                                                                                                                                                            new StructMember("xy",
                                                                                                                                                                                                    ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                                                                                                                                                                                    null),
                                                                                                                                                                                            new StructMember("xx",
                                                                                                                                                                                                    ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                                                                                                                                                                                    null),
                                                                                                                                                                                            new StructMember("yy",
                                                                                                                                                                                                    ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                                                                                                                                                                                    null)}))),
                                                                                                                                                                null),
                                                                                                                                                        new StructMember("idealToDistortY",
                                                                                                                                                                ORB.init().create_alias_tc(
                                                                                                                                                                        CoefArrayHelper.id(), "CoefArray",
                                                                                                                                                                        ORB.init().create_array_tc(4,
                                                                                                                                                                                ORB.init().create_struct_tc(
                                                                                                                                                                                        CoefficientsHelper.id(), "Coefficients",
                                                                                                                                                                                        new StructMember[]   {
                                                                                                                                                                                            new StructMember("k",
                                                                                                                                                                                                    ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                                                                                                                                                                                    null),
                                                                                                                                                                                            new StructMember("x",
                                                                                                                                                                                                    ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                                                                                                                                                                                    null),
                                                                                                                                                                                            new StructMember("y",
                                                                                                                                                                                                    ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                                                                                                                                                                                    null),
                                                                                                                                                                                            new StructMember("xy",
                                                                                                                                                                                                    ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                                                                                                                                                                                    null),
                                                                                                                                                                                            new StructMember("xx",
                                                                                                                                                                                                    ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                                                                                                                                                                                    null),
                                                                                                                                                                                            new StructMember("yy",
                                                                                                                                                                                                    ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                                                                                                                                                                                    null)}))),
                                                                                                                                                                null),
                                                                                                                                                        new StructMember("focalLength",
                                                                                                                                                                ORB.init().create_struct_tc(
                                                                                                                                                                        WTPointHelper.id(), "WTPoint",
                                                                                                                                                                        new StructMember[]   {
                                                                                                                                                                            new StructMember("x",
                                                                                                                                                                                    ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                                                                                                                                                                    null),
                                                                                                                                                                            new StructMember("y",
                                                                                                                                                                                    ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                                                                                                                                                                    null)}), null),
                                                                                                                                                        new StructMember("distCoeffs",
                                                                                                                                                                ORB.init().create_array_tc(5,
                                                                                                                                                                        ORB.init().get_primitive_tc(TCKind.from_int(7))),
                                                                                                                                                                null),
                                                                                                                                                        new StructMember("idealToRWCHomography",
                                                                                                                                                                ORB.init().create_array_tc(9,
                                                                                                                                                                        ORB.init().get_primitive_tc(TCKind.from_int(7))),
                                                                                                                                                                null),
                                                                                                                                                        new StructMember("invIdealToRWCHomography",
                                                                                                                                                                ORB.init().create_array_tc(9,
                                                                                                                                                                        ORB.init().get_primitive_tc(TCKind.from_int(7))),
                                                                                                                                                                null),
                                                                                                                                                        new StructMember("currentCalPlaneIdx",
                                                                                                                                                                ORB.init().get_primitive_tc(TCKind.from_int(3)),
                                                                                                                                                                null),
                                                                                                                                                        new StructMember("calibrationPlanes",
                                                                                                                                                                ORB.init().create_struct_tc(
                                                                                                                                                                        WTCalibrationPlanesHelper.id(), "WTCalibrationPlanes",
                                                                                                                                                                        new StructMember[]   {
                                                                                                                                                                            new StructMember("isNull",
                                                                                                                                                                                    ORB.init().get_primitive_tc(TCKind.from_int(8)),
                                                                                                                                                                                    null),
                                                                                                                                                                            new StructMember("list",
                                                                                                                                                                                    ORB.init().create_alias_tc(
                                                                                                                                                                                            CalibrationPlanesHelper.id(), "CalibrationPlanes",
                                                                                                                                                                                            ORB.init().create_sequence_tc(0,
                                                                                                                                                                                                    ORB.init().create_struct_tc(
                                                                                                                                                                                                            WTCalibrationPlaneRWCHelper.id(), "WTCalibrationPlaneRWC",
                                                                                                                                                                                                            new StructMember[]   {
                                                                                                                                                                                                                new StructMember("pixelToRWCDistort",
                                                                                                                                                                                                                        ORB.init().create_struct_tc(
                                                                                                                                                                                                                                WTOriginHelper.id(), "WTOrigin",
                                                                                                                                                                                                                                new StructMember[]   {
                                                                                                                                                                                                                                    new StructMember("pt",
                                                                                                                                                                                                                                            ORB.init().create_struct_tc(
                                                                                                                                                                                                                                                    WTPointHelper.id(), "WTPoint",
                                                                                                                                                                                                                                                    new StructMember[]   {
                                                                                                                                                                                                                                                        new StructMember("x",
                                                                                                                                                                                                                                                                ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                                                                                                                                                                                                                                                null),
                                                                                                                                                                                                                                                        new StructMember("y",
                                                                                                                                                                                                                                                                ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                                                                                                                                                                                                                                                null)}),
                                                                                                                                                                                                                                            null),
                                                                                                                                                                                                                                    new StructMember("angle",
                                                                                                                                                                                                                                            ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                                                                                                                                                                                                                            null)}),
                                                                                                                                                                                                                        null),
                                                                                                                                                                                                                new StructMember("pixelToRWCDistortScale",
                                                                                                                                                                                                                        ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                                                                                                                                                                                                        null),
                                                                                                                                                                                                                new StructMember("realWorldYReflected",
                                                                                                                                                                                                                        ORB.init().get_primitive_tc(TCKind.from_int(8)),
                                                                                                                                                                                                                        null)}))),
                                                                                                                                                                                null)}), null),
                                                                                                                                                        new StructMember("timeStamp",
                                                                                                                                                                ORB.init().create_struct_tc(
                                                                                                                                                                        WTDateAndTimeHelper.id(), "WTDateAndTime",
                                                                                                                                                                        new StructMember[]   {
                                                                                                                                                                            new StructMember("microsecond",
                                                                                                                                                                                    ORB.init().get_primitive_tc(TCKind.from_int(3)),
                                                                                                                                                                                    null),
                                                                                                                                                                            new StructMember("second",
                                                                                                                                                                                    ORB.init().get_primitive_tc(TCKind.from_int(3)),
                                                                                                                                                                                    null),
                                                                                                                                                                            new StructMember("minute",
                                                                                                                                                                                    ORB.init().get_primitive_tc(TCKind.from_int(3)),
                                                                                                                                                                                    null),
                                                                                                                                                                            new StructMember("hour",
                                                                                                                                                                                    ORB.init().get_primitive_tc(TCKind.from_int(3)),
                                                                                                                                                                                    null),
                                                                                                                                                                            new StructMember("monthDay",
                                                                                                                                                                                    ORB.init().get_primitive_tc(TCKind.from_int(3)),
                                                                                                                                                                                    null),
                                                                                                                                                                            new StructMember("month",
                                                                                                                                                                                    ORB.init().get_primitive_tc(TCKind.from_int(3)),
                                                                                                                                                                                    null),
                                                                                                                                                                            new StructMember("year",
                                                                                                                                                                                    ORB.init().get_primitive_tc(TCKind.from_int(3)),
                                                                                                                                                                                    null),
                                                                                                                                                                            new StructMember("weekDay",
                                                                                                                                                                                    ORB.init().get_primitive_tc(TCKind.from_int(3)),
                                                                                                                                                                                    null),
                                                                                                                                                                            new StructMember("yearDay",
                                                                                                                                                                                    ORB.init().get_primitive_tc(TCKind.from_int(3)),
                                                                                                                                                                                    null),
                                                                                                                                                                            new StructMember("zoneOffset",
                                                                                                                                                                                    ORB.init().get_primitive_tc(TCKind.from_int(3)),
                                                                                                                                                                                    null),
                                                                                                                                                                            new StructMember("dstOffset",
                                                                                                                                                                                    ORB.init().get_primitive_tc(TCKind.from_int(3)),
                                                                                                                                                                                    null)}), null),
                                                                                                                                                        new StructMember("rmsReprojectionError",
                                                                                                                                                                ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                                                                                                                                                null),
                                                                                                                                                        new StructMember("maxReprojectionError",
                                                                                                                                                                ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                                                                                                                                                null),
                                                                                                                                                        new StructMember("isNull",
                                                                                                                                                                ORB.init().get_primitive_tc(TCKind.from_int(8)),
                                                                                                                                                                null),
                                                                                                                                                        new StructMember("calibrationMode",
                                                                                                                                                                ORB.init().get_primitive_tc(TCKind.from_int(3)),
                                                                                                                                                                null)}), null),
                                                                                                                                    new StructMember("encoding",
                                                                                                                                            ORB.init().create_enum_tc(
                                                                                                                                                    ImageEncodingHelper.id(), "ImageEncoding",
                                                                                                                                                    new String[]   {"kLzo",
                                                                                                                                                                    "kRowMajor",
                                                                                                                                                                    "kRunLength",
                                                                                                                                                                    "kStitchedRowMajor"}
                                                                                                                                            ),
                                                                                                                                            null),
                                                                                                                                    new StructMember("images",
                                                                                                                                            ORB.init().create_alias_tc(
                                                                                                                                                    SeqOfImagesHelper.id(), "SeqOfImages",
                                                                                                                                                    ORB.init().create_sequence_tc(0,
                                                                                                                                                            ORB.init().create_struct_tc(
                                                                                                                                                                    ImagePixelsHelper.id(), "ImagePixels",
                                                                                                                                                                    new StructMember[]   {
                                                                                                                                                                        new StructMember("rect",
                                                                                                                                                                                ORB.init().create_struct_tc(
                                                                                                                                                                                        SRectHelper.id(), "SRect",
                                                                                                                                                                                        new StructMember[]   {
                                                                                                                                                                                            new StructMember("org",
                                                                                                                                                                                                    ORB.init().create_struct_tc(
                                                                                                                                                                                                            WTOriginHelper.id(), "WTOrigin",
                                                                                                                                                                                                            new StructMember[]   {
                                                                                                                                                                                                                new StructMember("pt",
                                                                                                                                                                                                                        ORB.init().create_struct_tc(
                                                                                                                                                                                                                                WTPointHelper.id(), "WTPoint",
                                                                                                                                                                                                                                new StructMember[]   {
                                                                                                                                                                                                                                    new StructMember("x",
                                                                                                                                                                                                                                            ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                                                                                                                                                                                                                            null),
                                                                                                                                                                                                                                    new StructMember("y",
                                                                                                                                                                                                                                            ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                                                                                                                                                                                                                            null)}),
                                                                                                                                                                                                                        null),
                                                                                                                                                                                                                new StructMember("angle",
                                                                                                                                                                                                                        ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                                                                                                                                                                                                        null)}),
                                                                                                                                                                                                    null),
                                                                                                                                                                                            new StructMember("sz",
                                                                                                                                                                                                    ORB.init().create_struct_tc(
                                                                                                                                                                                                            WTSizeHelper.id(), "WTSize",
                                                                                                                                                                                                            new StructMember[]   {
                                                                                                                                                                                                                new StructMember("width",
                                                                                                                                                                                                                        ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                                                                                                                                                                                                        null),
                                                                                                                                                                                                                new StructMember("height",
                                                                                                                                                                                                                        ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                                                                                                                                                                                                        null)}),
                                                                                                                                                                                                    null)}),
                                                                                                                                                                                null),
                                                                                                                                                                        new StructMember("pixels",
                                                                                                                                                                                ORB.init().create_alias_tc(
                                                                                                                                                                                        EncodedPixelsHelper.id(), "EncodedPixels",
                                                                                                                                                                                        ORB.init().create_sequence_tc(0,
                                                                                                                                                                                                ORB.init().get_primitive_tc(TCKind.from_int(10)))),
                                                                                                                                                                                null),
                                                                                                                                                                        new StructMember("pixelsUInt16",
                                                                                                                                                                                ORB.init().create_alias_tc(
                                                                                                                                                                                        EncodedPixelsUInt16Helper.id(), "EncodedPixelsUInt16",
                                                                                                                                                                                        ORB.init().create_sequence_tc(0,
                                                                                                                                                                                                ORB.init().get_primitive_tc(TCKind.from_int(4)))),
                                                                                                                                                                                null),
                                                                                                                                                                        new StructMember("pixelsUInt32",
                                                                                                                                                                                ORB.init().create_alias_tc(
                                                                                                                                                                                        EncodedPixelsUInt32Helper.id(), "EncodedPixelsUInt32",
                                                                                                                                                                                        ORB.init().create_sequence_tc(0,
                                                                                                                                                                                                ORB.init().get_primitive_tc(TCKind.from_int(5)))),
                                                                                                                                                                                null),
                                                                                                                                                                        new StructMember("pixelsRGB",
                                                                                                                                                                                ORB.init().create_alias_tc(
                                                                                                                                                                                        EncodedPixelsRGBHelper.id(), "EncodedPixelsRGB",
                                                                                                                                                                                        ORB.init().create_sequence_tc(0,
                                                                                                                                                                                                ORB.init().get_primitive_tc(TCKind.from_int(10)))),
                                                                                                                                                                                null)}))),
                                                                                                                                            null),
                                                                                                                                    new StructMember("imageName",
                                                                                                                                            ORB.init().create_string_tc(0),
                                                                                                                                            null),
                                                                                                                                    new StructMember("imageNum",
                                                                                                                                            ORB.init().get_primitive_tc(TCKind.from_int(3)),
                                                                                                                                            null),
                                                                                                                                    new StructMember("ipAddr",
                                                                                                                                            ORB.init().create_string_tc(0),
                                                                                                                                            null),
                                                                                                                                    new StructMember("ptCloud",
                                                                                                                                            ORB.init().create_struct_tc(
                                                                                                                                                    WTPointCloudHelper.id(), "WTPointCloud",
                                                                                                                                                    new StructMember[]   {
                                                                                                                                                        new StructMember("isNull",
                                                                                                                                                                ORB.init().get_primitive_tc(TCKind.from_int(8)),
                                                                                                                                                                null),
                                                                                                                                                        new StructMember("width",
                                                                                                                                                                ORB.init().get_primitive_tc(TCKind.from_int(2)),
                                                                                                                                                                null),
                                                                                                                                                        new StructMember("height",
                                                                                                                                                                ORB.init().get_primitive_tc(TCKind.from_int(2)),
                                                                                                                                                                null),
                                                                                                                                                        new StructMember("xRange",
                                                                                                                                                                ORB.init().create_struct_tc(
                                                                                                                                                                        WTRange1DHelper.id(), "WTRange1D",
                                                                                                                                                                        new StructMember[]   {
                                                                                                                                                                            new StructMember("start",
                                                                                                                                                                                    ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                                                                                                                                                                    null),
                                                                                                                                                                            new StructMember("end",
                                                                                                                                                                                    ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                                                                                                                                                                    null)}), null),
                                                                                                                                                        new StructMember("yRange",
                                                                                                                                                                ORB.init().create_struct_tc(
                                                                                                                                                                        WTRange1DHelper.id(), "WTRange1D",
                                                                                                                                                                        new StructMember[]   {
                                                                                                                                                                            new StructMember("start",
                                                                                                                                                                                    ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                                                                                                                                                                    null),
                                                                                                                                                                            new StructMember("end",
                                                                                                                                                                                    ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                                                                                                                                                                    null)}), null),
                                                                                                                                                        new StructMember("zRange",
                                                                                                                                                                ORB.init().create_struct_tc(
                                                                                                                                                                        WTRange1DHelper.id(), "WTRange1D",
                                                                                                                                                                        new StructMember[]   {
                                                                                                                                                                            new StructMember("start",
                                                                                                                                                                                    ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                                                                                                                                                                    null),
                                                                                                                                                                            new StructMember("end",
                                                                                                                                                                                    ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                                                                                                                                                                    null)}), null),
                                                                                                                                                        new StructMember("list",
                                                                                                                                                                ORB.init().create_alias_tc(
                                                                                                                                                                        FloatListHelper.id(), "FloatList",
                                                                                                                                                                        ORB.init().create_sequence_tc(0,
                                                                                                                                                                                ORB.init().get_primitive_tc(TCKind.from_int(6)))),
                                                                                                                                                                null)}), null),
                                                                                                                                    new StructMember("intensity",
                                                                                                                                            ORB.init().create_struct_tc(
                                                                                                                                                    ImagePixelsHelper.id(), "ImagePixels",
                                                                                                                                                    new StructMember[]   {
                                                                                                                                                        new StructMember("rect",
                                                                                                                                                                ORB.init().create_struct_tc(
                                                                                                                                                                        SRectHelper.id(), "SRect",
                                                                                                                                                                        new StructMember[]   {
                                                                                                                                                                            new StructMember("org",
                                                                                                                                                                                    ORB.init().create_struct_tc(
                                                                                                                                                                                            WTOriginHelper.id(), "WTOrigin",
                                                                                                                                                                                            new StructMember[]   {
                                                                                                                                                                                                new StructMember("pt",
                                                                                                                                                                                                        ORB.init().create_struct_tc(
                                                                                                                                                                                                                WTPointHelper.id(), "WTPoint",
                                                                                                                                                                                                                new StructMember[]   {
                                                                                                                                                                                                                    new StructMember("x",
                                                                                                                                                                                                                            ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                                                                                                                                                                                                            null),
                                                                                                                                                                                                                    new StructMember("y",
                                                                                                                                                                                                                            ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                                                                                                                                                                                                            null)}),
                                                                                                                                                                                                        null),
                                                                                                                                                                                                new StructMember("angle",
                                                                                                                                                                                                        ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                                                                                                                                                                                        null)}),
                                                                                                                                                                                    null),
                                                                                                                                                                            new StructMember("sz",
                                                                                                                                                                                    ORB.init().create_struct_tc(
                                                                                                                                                                                            WTSizeHelper.id(), "WTSize",
                                                                                                                                                                                            new StructMember[]   {
                                                                                                                                                                                                new StructMember("width",
                                                                                                                                                                                                        ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                                                                                                                                                                                        null),
                                                                                                                                                                                                new StructMember("height",
                                                                                                                                                                                                        ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                                                                                                                                                                                        null)}),
                                                                                                                                                                                    null)}),
                                                                                                                                                                null),
                                                                                                                                                        new StructMember("pixels",
                                                                                                                                                                ORB.init().create_alias_tc(
                                                                                                                                                                        EncodedPixelsHelper.id(), "EncodedPixels",
                                                                                                                                                                        ORB.init().create_sequence_tc(0,
                                                                                                                                                                                ORB.init().get_primitive_tc(TCKind.from_int(10)))),
                                                                                                                                                                null),
                                                                                                                                                        new StructMember("pixelsUInt16",
                                                                                                                                                                ORB.init().create_alias_tc(
                                                                                                                                                                        EncodedPixelsUInt16Helper.id(), "EncodedPixelsUInt16",
                                                                                                                                                                        ORB.init().create_sequence_tc(0,
                                                                                                                                                                                ORB.init().get_primitive_tc(TCKind.from_int(4)))),
                                                                                                                                                                null),
                                                                                                                                                        new StructMember("pixelsUInt32",
                                                                                                                                                                ORB.init().create_alias_tc(
                                                                                                                                                                        EncodedPixelsUInt32Helper.id(), "EncodedPixelsUInt32",
                                                                                                                                                                        ORB.init().create_sequence_tc(0,
                                                                                                                                                                                ORB.init().get_primitive_tc(TCKind.from_int(5)))),
                                                                                                                                                                null),
                                                                                                                                                        new StructMember("pixelsRGB",
                                                                                                                                                                ORB.init().create_alias_tc(
                                                                                                                                                                        EncodedPixelsRGBHelper.id(), "EncodedPixelsRGB",
                                                                                                                                                                        ORB.init().create_sequence_tc(0,
                                                                                                                                                                                ORB.init().get_primitive_tc(TCKind.from_int(10)))),
                                                                                                                                                                null)}),
                                                                                                                                            null),
                                                                                                                                    new StructMember("is3DImage",
                                                                                                                                            ORB.init().get_primitive_tc(TCKind.from_int(8)),
                                                                                                                                            null)}), null),
                                                                                                                new StructMember("cropRatio",
                                                                                                                        ORB.init().get_primitive_tc(TCKind.from_int(6)),
                                                                                                                        null)}))),
                                                                                    null)}), null),
                                                        new StructMember("binSize",
                                                                ORB.init().get_primitive_tc(TCKind.from_int(3)),
                                                                null),
                                                        new StructMember("gaussianKernelSize",
                                                                ORB.init().get_primitive_tc(TCKind.from_int(3)),
                                                                null),
                                                        new StructMember("lineAngleRange",
                                                                ORB.init().get_primitive_tc(TCKind.from_int(3)),
                                                                null),
                                                        new StructMember("minCharPixelWidth",
                                                                ORB.init().create_struct_tc(
                                                                        WTIntegerListHelper.id(), "WTIntegerList",
                                                                        new StructMember[]   {
                                                                            new StructMember("isNull",
                                                                                    ORB.init().get_primitive_tc(TCKind.from_int(8)),
                                                                                    null),
                                                                            new StructMember("list",
                                                                                    ORB.init().create_alias_tc(
                                                                                            IntListHelper.id(), "IntList",
                                                                                            ORB.init().create_sequence_tc(0,
                                                                                                    ORB.init().get_primitive_tc(TCKind.from_int(3)))),
                                                                                    null)}), null),
                                                        new StructMember("minCharPixelHeight",
                                                                ORB.init().create_struct_tc(
                                                                        WTIntegerListHelper.id(), "WTIntegerList",
                                                                        new StructMember[]   {
                                                                            new StructMember("isNull",
                                                                                    ORB.init().get_primitive_tc(TCKind.from_int(8)),
                                                                                    null),
                                                                            new StructMember("list",
                                                                                    ORB.init().create_alias_tc(
                                                                                            IntListHelper.id(), "IntList",
                                                                                            ORB.init().create_sequence_tc(0,
                                                                                                    ORB.init().get_primitive_tc(TCKind.from_int(3)))),
                                                                                    null)}), null),
                                                        new StructMember("meanCharPixelWidth",
                                                                ORB.init().create_struct_tc(
                                                                        WTIntegerListHelper.id(), "WTIntegerList",
                                                                        new StructMember[]   {
                                                                            new StructMember("isNull",
                                                                                    ORB.init().get_primitive_tc(TCKind.from_int(8)),
                                                                                    null),
                                                                            new StructMember("list",
                                                                                    ORB.init().create_alias_tc(
                                                                                            IntListHelper.id(), "IntList",
                                                                                            ORB.init().create_sequence_tc(0,
                                                                                                    ORB.init().get_primitive_tc(TCKind.from_int(3)))),
                                                                                    null)}), null),
                                                        new StructMember("meanCharPixelHeight",
                                                                ORB.init().create_struct_tc(
                                                                        WTIntegerListHelper.id(), "WTIntegerList",
                                                                        new StructMember[]   {
                                                                            new StructMember("isNull",
                                                                                    ORB.init().get_primitive_tc(TCKind.from_int(8)),
                                                                                    null),
                                                                            new StructMember("list",
                                                                                    ORB.init().create_alias_tc(
                                                                                            IntListHelper.id(), "IntList",
                                                                                            ORB.init().create_sequence_tc(0,
                                                                                                    ORB.init().get_primitive_tc(TCKind.from_int(3)))),
                                                                                    null)}), null),
                                                        new StructMember("numSamples",
                                                                ORB.init().create_struct_tc(
                                                                        WTIntegerListHelper.id(), "WTIntegerList",
                                                                        new StructMember[]   {
                                                                            new StructMember("isNull",
                                                                                    ORB.init().get_primitive_tc(TCKind.from_int(8)),
                                                                                    null),
                                                                            new StructMember("list",
                                                                                    ORB.init().create_alias_tc(
                                                                                            IntListHelper.id(), "IntList",
                                                                                            ORB.init().create_sequence_tc(0,
                                                                                                    ORB.init().get_primitive_tc(TCKind.from_int(3)))),
                                                                                    null)}), null),
                                                        new StructMember("distances",
                                                                ORB.init().create_struct_tc(
                                                                        WTListofIntegerListHelper.id(), "WTListofIntegerList",
                                                                        new StructMember[]   {
                                                                            new StructMember("isNull",
                                                                                    ORB.init().get_primitive_tc(TCKind.from_int(8)),
                                                                                    null),
                                                                            new StructMember("list",
                                                                                    ORB.init().create_alias_tc(
                                                                                            ListOfWtIntegerListHelper.id(), "ListOfWtIntegerList",
                                                                                            ORB.init().create_sequence_tc(0,
                                                                                                    ORB.init().create_struct_tc(
                                                                                                            WTIntegerListHelper.id(), "WTIntegerList",
                                                                                                            new StructMember[]   {
                                                                                                                new StructMember("isNull",
                                                                                                                        ORB.init().get_primitive_tc(TCKind.from_int(8)),
                                                                                                                        null),
                                                                                                                new StructMember("list",
                                                                                                                        ORB.init().create_alias_tc(
                                                                                                                                IntListHelper.id(), "IntList",
                                                                                                                                ORB.init().create_sequence_tc(0,
                                                                                                                                        ORB.init().get_primitive_tc(TCKind.from_int(3)))),
                                                                                                                        null)}))),
                                                                                    null)}), null),
                                                        new StructMember("deviations",
                                                                ORB.init().create_struct_tc(
                                                                        WTListofIntegerListHelper.id(), "WTListofIntegerList",
                                                                        new StructMember[]   {
                                                                            new StructMember("isNull",
                                                                                    ORB.init().get_primitive_tc(TCKind.from_int(8)),
                                                                                    null),
                                                                            new StructMember("list",
                                                                                    ORB.init().create_alias_tc(
                                                                                            ListOfWtIntegerListHelper.id(), "ListOfWtIntegerList",
                                                                                            ORB.init().create_sequence_tc(0,
                                                                                                    ORB.init().create_struct_tc(
                                                                                                            WTIntegerListHelper.id(), "WTIntegerList",
                                                                                                            new StructMember[]   {
                                                                                                                new StructMember("isNull",
                                                                                                                        ORB.init().get_primitive_tc(TCKind.from_int(8)),
                                                                                                                        null),
                                                                                                                new StructMember("list",
                                                                                                                        ORB.init().create_alias_tc(
                                                                                                                                IntListHelper.id(), "IntList",
                                                                                                                                ORB.init().create_sequence_tc(0,
                                                                                                                                        ORB.init().get_primitive_tc(TCKind.from_int(3)))),
                                                                                                                        null)}))),
                                                                                    null)}), null),
                                                        new StructMember("rowNumSamples",
                                                                ORB.init().get_primitive_tc(TCKind.from_int(3)),
                                                                null),
                                                        new StructMember("rowMeanDist",
                                                                ORB.init().create_struct_tc(
                                                                        WTIntegerListHelper.id(), "WTIntegerList",
                                                                        new StructMember[]   {
                                                                            new StructMember("isNull",
                                                                                    ORB.init().get_primitive_tc(TCKind.from_int(8)),
                                                                                    null),
                                                                            new StructMember("list",
                                                                                    ORB.init().create_alias_tc(
                                                                                            IntListHelper.id(), "IntList",
                                                                                            ORB.init().create_sequence_tc(0,
                                                                                                    ORB.init().get_primitive_tc(TCKind.from_int(3)))),
                                                                                    null)}), null),
                                                        new StructMember("rowDevDist",
                                                                ORB.init().create_struct_tc(
                                                                        WTIntegerListHelper.id(), "WTIntegerList",
                                                                        new StructMember[]   {
                                                                            new StructMember("isNull",
                                                                                    ORB.init().get_primitive_tc(TCKind.from_int(8)),
                                                                                    null),
                                                                            new StructMember("list",
                                                                                    ORB.init().create_alias_tc(
                                                                                            IntListHelper.id(), "IntList",
                                                                                            ORB.init().create_sequence_tc(0,
                                                                                                    ORB.init().get_primitive_tc(TCKind.from_int(3)))),
                                                                                    null)}), null)})));
                }
            }

        }
        // Once built, the same object is returned on every call, whether through the fast path or
        // after the locked build, because _type is assigned only once.
        return _type;
    }

    /**
     * Repository ID of the OCRSetList alias, also used as the id of the alias TypeCode built in
     * type(). It is a constant, so callers can obtain it without triggering that costly
     * construction.
     */
    public static String id() {
        // The string uses the standard "IDL:" repository ID form. Both ends of a connection must
        // use this exact text for the alias to be recognized as the same type.
        return "IDL:vdm/OCRSetList:1.0";
    }

    /**
     * Decodes an OCRSetList: a signed 32-bit count followed by that many WTOCRSet encodings. It
     * consumes the layout produced by write in the same order, and it is the common path for both
     * direct stream reads and extract.
     */
    public static WTOCRSet[] read(InputStream _in) {
        // The count is read as a CORBA long, so it is a signed int. A negative count passes the
        // size check below, which only rejects counts greater than the available bytes. It then
        // fails at the array allocation with NegativeArraySizeException rather than MARSHAL.
        int length = _in.read_long();
        // The try covers only the sanity check. If available() throws IOException, the exception
        // is dropped, the check is skipped, and decoding continues with the unchecked count.
        try {
            // available() gives the number of bytes the stream says it can supply without
            // blocking. The base java.io.InputStream returns 0, which is why a result of zero
            // disables the check rather than rejecting every non-empty list.
            int _avail = _in.available();
            // Compares an element count with a byte count, so the check is coarse and only stops
            // counts larger than the bytes left. For example, with 100 bytes available, a count of
            // 500 is rejected. A count of 50 passes, even if the 50 elements later need far more
            // than 100 bytes.
            if (_avail > 0 && length > _avail) {
                // Fails before allocating, so an impossible count never turns into a large array
                // allocation. MARSHAL is an unchecked CORBA exception and propagates to the caller
                // of read or extract, with a message that shows both numbers.
                throw new MARSHAL("Sequence length too large. Only " + _avail + " available and trying to assign " + length);
            }
        } catch (IOException ex) {
        }
        // The array is sized straight from the wire count. A count of 0 gives an empty array, and
        // the loop below then does nothing. The slots start as null and are all overwritten before
        // the array is returned.
        WTOCRSet _result[]
                = new WTOCRSet[length];
        // Reads the elements strictly in index order, matching write. If the stream ends early,
        // the exception comes from WTOCRSetHelper.read or the stream. The partly filled local
        // array is then never returned.
        for (int i = 0; i < _result.length; ++i) {
            // All decoding of one element, including its nested templates, images and integer
            // lists, is left to WTOCRSetHelper.read. It must consume exactly one element's bytes
            // so that the next iteration starts at the following element.
            _result[i] = WTOCRSetHelper.read(_in);
        }
        // Returns a freshly allocated array on each call. For a stream holding the count 2
        // followed by two sets, the result has length 2 with the elements in stream order.
        return _result;
    }

    /**
     * Encodes an array as an OCRSetList: the length as a CORBA long, then each element in turn. It
     * is the inverse of read, and insert builds on it.
     */
    public static void write(OutputStream _out, WTOCRSet[] _s) {
        // A null array throws NullPointerException here, before anything is written. A Java array
        // length is never negative and always fits in an int, so the count written is always one
        // that read can allocate. An empty array writes just the long 0.
        _out.write_long(_s.length);
        // Index order is wire order. read rebuilds the array in the same order, so element i on
        // the sending side becomes element i on the receiving side.
        for (int i = 0; i < _s.length; ++i) {
            // The encoding of each element is left to WTOCRSetHelper.write, which receives every
            // entry as it stands, including any null entry. The field order it writes must match
            // the WTOCRSet struct layout declared in type().
            WTOCRSetHelper.write(_out, _s[i]);
        }
    }

}
