/*
 * Marshals arrays of CharModel values for CORBA in three ways: writing them to a stream as a
 * length-prefixed sequence, reading them back, and moving them into and out of an Any. The work on
 * each element is handed to CharModelHelper, so this code only handles the count prefix and the
 * loop around it. A TypeCode that describes the whole list, down to every nested struct, enum,
 * array and sequence member, is built on first use and cached in a static field that all threads
 * share. insert and extract go through write and read, so the wire layout is defined in one place.
 * The type() description has to agree with that layout for an Any to be labelled correctly.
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
 * Has only static members and no instance state. Being abstract, it can't be instantiated; each
 * method works only on the stream, Any or array the caller passes in.
 */
abstract public class CharModelListHelper {
    /**
     * Cached TypeCode for the list, null until the first call to type() builds it. It is volatile
     * so that a thread reading a non-null reference outside the lock also sees the fully built
     * TypeCode behind it. The double-checked locking in type() depends on that.
     */
    private static volatile TypeCode _type = null;
    /**
     * Labels the Any with this list's TypeCode, then marshals the array into an output stream
     * obtained from that Any. The type is set before any bytes are written. The bytes follow
     * exactly the layout write produces: the element count, then each element in array order.
     */
    public static void insert(Any a, CharModel[] that) {
	// Goes through type(), so the first insert in a process also pays the one-time cost of
	// building the cached TypeCode. Later inserts reuse it.
	a.type(type());
	// The output stream is created by the Any itself, and it is the stream write fills on the next
	// line.
	OutputStream out = a.create_output_stream();
	// Delegates the encoding to write. An array of length 0 still produces a count of 0 followed
	// by no elements.
	write(out,that);
    }
    /**
     * Rebuilds a CharModel array from an Any's contents. The only guard is on the kind of the
     * Any's TypeCode: an Any whose kind is tk_null is refused with BAD_OPERATION. Any other kind
     * goes on to be decoded as this list, through read and so through CharModelHelper for each
     * element.
     */
    public static CharModel[] extract(Any a) {
	// Compares only kind(), not the full TypeCode or its repository id. The guard therefore
	// separates "no type" from "some type" and nothing finer.
	if (a.type().kind() == TCKind.tk_null)
	    throw new BAD_OPERATION("Can't extract from Any with null type.");
	// The input stream starts at the beginning of the Any's stored value. It is decoded in the
	// order write uses: a count, then that many elements.
	InputStream in = a.create_input_stream();
        // Returns whatever read builds, so read's MARSHAL check on an oversized count also applies
        // to extracted values.
        return read(in);
    }
    /**
     * Returns the TypeCode for CharModelList: an alias named CharModelList over a sequence with
     * bound 0, meaning unbounded, of the CharModel struct. CharModel's members are, in order,
     * name, the nested WTImage struct image, then loThresh, hiThresh, minArea and golden. The two
     * enums list their labels in ordinal order. In PixelType, kRGBPixel is ordinal 2 of 7; in
     * ImageEncoding, kRunLength is ordinal 2 of 4. Reordering the labels changes which value each
     * ordinal names.
     */
    public static TypeCode type() {
        // Unsynchronized first check. Once the cache is set, every caller returns without taking
        // the class lock.
        if (_type == null) {
            // Locks on the class object so that at most one thread builds the TypeCode at a time.
            // Threads that arrive together wait here.
            synchronized(CharModelListHelper.class) {
                // Second check, inside the lock: a thread that waited while another built the
                // TypeCode finds it set and does not rebuild it. Structs used in several places,
                // such as WTPoint, WTOrigin, ImagePixels and WTRange1D, are written out in full at
                // each use with their helper's repository id, so every copy must stay identical.
                // The array sizes are fixed: each CoefArray holds 4 Coefficients of 6 members,
                // which is 24 values and 96 across the four arrays. distCoeffs holds 5 values and
                // each homography holds 9.
                if (_type == null)
                    _type = ORB.init().create_alias_tc(id(),
		"CharModelList",
                        ORB.init().create_sequence_tc(
                            0,
                            ORB.init().create_struct_tc(
                                CharModelHelper.id(),
				 "CharModel",
                        new StructMember[] {
                    new StructMember(
				 "name",
                    ORB.init().create_string_tc(0),
                    null
                    ),
                    new StructMember(
                    "image",
                    ORB.init().create_struct_tc(
                                WTImageHelper.id(),
				"WTImage",
                        new StructMember[] {
                    new StructMember(
				 "isNull",
                    ORB.init().get_primitive_tc(TCKind.from_int( 8 )),
                    null
                    ),
                    new StructMember(
                    "imageID",
                    ORB.init().get_primitive_tc(TCKind.from_int( 5 )),
                    null
                    ),
                    new StructMember(
                    "width",
                    ORB.init().get_primitive_tc(TCKind.from_int( 2 )),
                    null
                    ),
                    new StructMember(
                    "height",
                    ORB.init().get_primitive_tc(TCKind.from_int( 2 )),
                    null
                    ),
                    new StructMember(
                    "pixType",
                    ORB.init().create_enum_tc(
                                PixelTypeHelper.id(),
				"PixelType",
                        new String[] {
                                            "k8BitPixel",
                                            "k16BitPixel",
                                            "kRGBPixel",
                                            "k8BitBayerRedPixel",
                                            "k8BitBayerGreenInRedPixel",
                                            "k8BitBayerGreenInBluePixel",
                                            "k8BitBayerBluePixel"
                                        }
) ,
                    null
                    ),
                    new StructMember(
                    "calInfo",
                    ORB.init().create_struct_tc(
                                WTCalibrationInfoHelper.id(),
				"WTCalibrationInfo",
                        new StructMember[] {
                    new StructMember(
                    "pixelToRealWorld",
                    ORB.init().create_struct_tc(
                                WTOriginHelper.id(),
				"WTOrigin",
                        new StructMember[] {
                    new StructMember(
                    "pt",
                    ORB.init().create_struct_tc(
                                WTPointHelper.id(),
				"WTPoint",
                        new StructMember[] {
                    new StructMember(
                    "x",
                    ORB.init().get_primitive_tc(TCKind.from_int( 7 )),
                    null
                    ),
                    new StructMember(
                    "y",
                    ORB.init().get_primitive_tc(TCKind.from_int( 7 )),
                    null
                    )
                        }
) ,
                    null
                    ),
                    new StructMember(
                    "angle",
                    ORB.init().get_primitive_tc(TCKind.from_int( 7 )),
                    null
                    )
                        }
) ,
                    null
                    ),
                    new StructMember(
                    "unitsPerPixel",
                    ORB.init().get_primitive_tc(TCKind.from_int( 7 )),
                    null
                    ),
                    new StructMember(
                    "imageToPixel",
                    ORB.init().create_struct_tc(
                                WTOriginHelper.id(),
				"WTOrigin",
                        new StructMember[] {
                    new StructMember(
                    "pt",
                    ORB.init().create_struct_tc(
                                WTPointHelper.id(),
				"WTPoint",
                        new StructMember[] {
                    new StructMember(
                    "x",
                    ORB.init().get_primitive_tc(TCKind.from_int( 7 )),
                    null
                    ),
                    new StructMember(
                    "y",
                    ORB.init().get_primitive_tc(TCKind.from_int( 7 )),
                    null
                    )
                        }
) ,
                    null
                    ),
                    new StructMember(
                    "angle",
                    ORB.init().get_primitive_tc(TCKind.from_int( 7 )),
                    null
                    )
                        }
) ,
                    null
                    ),
                    new StructMember(
                    "imageToPixelScale",
                    ORB.init().get_primitive_tc(TCKind.from_int( 7 )),
                    null
                    ),
                    new StructMember(
                    "distort",
                    ORB.init().get_primitive_tc(TCKind.from_int( 8 )),
                    null
                    ),
                    new StructMember(
                    "imageCenter",
                    ORB.init().create_struct_tc(
                                WTPointHelper.id(),
				"WTPoint",
                        new StructMember[] {
                    new StructMember(
				 "x",
                    ORB.init().get_primitive_tc(TCKind.from_int( 7 )),
                    null
                    ),
                    new StructMember(
				 "y",
                    ORB.init().get_primitive_tc(TCKind.from_int( 7 )),
                    null
                    )
                        }
) ,
                    null
                    ),
                    new StructMember(
					 "distortToIdealX",
					ORB.init().create_alias_tc(CoefArrayHelper.id(),
						"CoefArray",
		ORB.init().create_array_tc(
                    4,
                                ORB.init().create_struct_tc(
                                CoefficientsHelper.id(),
				"Coefficients",
                        new StructMember[] {
                    new StructMember(
                    "k",
                    ORB.init().get_primitive_tc(TCKind.from_int( 7 )),
                    null
                    ),
                    new StructMember(
                    "x",
                    ORB.init().get_primitive_tc(TCKind.from_int( 7 )),
                    null
                    ),
                    new StructMember(
                    "y",
                    ORB.init().get_primitive_tc(TCKind.from_int( 7 )),
                    null
                    ),
                    new StructMember(
                    "xy",
                    ORB.init().get_primitive_tc(TCKind.from_int( 7 )),
                    null
                    ),
                    new StructMember(
                    "xx",
                    ORB.init().get_primitive_tc(TCKind.from_int( 7 )),
                    null
                    ),
                    new StructMember(
                    "yy",
                    ORB.init().get_primitive_tc(TCKind.from_int( 7 )),
                    null
                    )
                        }
))
) ,
                    null
                    ),
                    new StructMember(
					 "distortToIdealY",
					ORB.init().create_alias_tc(CoefArrayHelper.id(),
						"CoefArray",
		ORB.init().create_array_tc(
                    4,
                                ORB.init().create_struct_tc(
                                CoefficientsHelper.id(),
				"Coefficients",
                        new StructMember[] {
                    new StructMember(
                    "k",
                    ORB.init().get_primitive_tc(TCKind.from_int( 7 )),
                    null
                    ),
                    new StructMember(
                    "x",
                    ORB.init().get_primitive_tc(TCKind.from_int( 7 )),
                    null
                    ),
                    new StructMember(
                    "y",
                    ORB.init().get_primitive_tc(TCKind.from_int( 7 )),
                    null
                    ),
                    new StructMember(
                    "xy",
                    ORB.init().get_primitive_tc(TCKind.from_int( 7 )),
                    null
                    ),
                    new StructMember(
                    "xx",
                    ORB.init().get_primitive_tc(TCKind.from_int( 7 )),
                    null
                    ),
                    new StructMember(
                    "yy",
                    ORB.init().get_primitive_tc(TCKind.from_int( 7 )),
                    null
                    )
                        }
))
) ,
                    null
                    ),
                    new StructMember(
					 "idealToDistortX",
					ORB.init().create_alias_tc(CoefArrayHelper.id(),
						"CoefArray",
		ORB.init().create_array_tc(
                    4,
                                ORB.init().create_struct_tc(
                                CoefficientsHelper.id(),
				"Coefficients",
                        new StructMember[] {
                    new StructMember(
                    "k",
                    ORB.init().get_primitive_tc(TCKind.from_int( 7 )),
                    null
                    ),
                    new StructMember(
                    "x",
                    ORB.init().get_primitive_tc(TCKind.from_int( 7 )),
                    null
                    ),
                    new StructMember(
                    "y",
                    ORB.init().get_primitive_tc(TCKind.from_int( 7 )),
                    null
                    ),
                    new StructMember(
                    "xy",
                    ORB.init().get_primitive_tc(TCKind.from_int( 7 )),
                    null
                    ),
                    new StructMember(
                    "xx",
                    ORB.init().get_primitive_tc(TCKind.from_int( 7 )),
                    null
                    ),
                    new StructMember(
                    "yy",
                    ORB.init().get_primitive_tc(TCKind.from_int( 7 )),
                    null
                    )
                        }
))
) ,
                    null
                    ),
                    new StructMember(
					 "idealToDistortY",
					ORB.init().create_alias_tc(CoefArrayHelper.id(),
						"CoefArray",
		ORB.init().create_array_tc(
                    4,
                                ORB.init().create_struct_tc(
                                CoefficientsHelper.id(),
				"Coefficients",
                        new StructMember[] {
                    new StructMember(
                    "k",
                    ORB.init().get_primitive_tc(TCKind.from_int( 7 )),
                    null
                    ),
                    new StructMember(
                    "x",
                    ORB.init().get_primitive_tc(TCKind.from_int( 7 )),
                    null
                    ),
                    new StructMember(
                    "y",
                    ORB.init().get_primitive_tc(TCKind.from_int( 7 )),
                    null
                    ),
                    new StructMember(
                    "xy",
                    ORB.init().get_primitive_tc(TCKind.from_int( 7 )),
                    null
                    ),
                    new StructMember(
                    "xx",
                    ORB.init().get_primitive_tc(TCKind.from_int( 7 )),
                    null
                    ),
                    new StructMember(
                    "yy",
                    ORB.init().get_primitive_tc(TCKind.from_int( 7 )),
                    null
                    )
                        }
))
) ,
                    null
                    ),
                    new StructMember(
                    "focalLength",
                    ORB.init().create_struct_tc(
                                WTPointHelper.id(),
				"WTPoint",
                        new StructMember[] {
                    new StructMember(
				 "x",
                    ORB.init().get_primitive_tc(TCKind.from_int( 7 )),
                    null
                    ),
                    new StructMember(
				 "y",
                    ORB.init().get_primitive_tc(TCKind.from_int( 7 )),
                    null
                    )
                        }
) ,
                    null
                    ),
                    new StructMember(
				 "distCoeffs",
                    ORB.init().create_array_tc(
                        5,
                    ORB.init().get_primitive_tc(TCKind.from_int( 7 ))
		) ,
                    null
                    ),
                    new StructMember(
				 "idealToRWCHomography",
                    ORB.init().create_array_tc(
                        9,
                    ORB.init().get_primitive_tc(TCKind.from_int( 7 ))
		) ,
                    null
                    ),
                    new StructMember(
				 "invIdealToRWCHomography",
                    ORB.init().create_array_tc(
                        9,
                    ORB.init().get_primitive_tc(TCKind.from_int( 7 ))
		) ,
                    null
                    ),
                    new StructMember(
                    "currentCalPlaneIdx",
                    ORB.init().get_primitive_tc(TCKind.from_int( 3 )),
                    null
                    ),
                    new StructMember(
                    "calibrationPlanes",
                    ORB.init().create_struct_tc(
                                WTCalibrationPlanesHelper.id(),
				"WTCalibrationPlanes",
                        new StructMember[] {
                    new StructMember(
                    "isNull",
                    ORB.init().get_primitive_tc(TCKind.from_int( 8 )),
                    null
                    ),
                    new StructMember(
                    "list",
                    ORB.init().create_alias_tc(CalibrationPlanesHelper.id(),
	"CalibrationPlanes",
                        ORB.init().create_sequence_tc(
                            0,
                            ORB.init().create_struct_tc(
                                WTCalibrationPlaneRWCHelper.id(),
				"WTCalibrationPlaneRWC",
                        new StructMember[] {
                    new StructMember(
                    "pixelToRWCDistort",
                    ORB.init().create_struct_tc(
                                WTOriginHelper.id(),
				"WTOrigin",
                        new StructMember[] {
                    new StructMember(
                    "pt",
                    ORB.init().create_struct_tc(
                                WTPointHelper.id(),
				"WTPoint",
                        new StructMember[] {
                    new StructMember(
                    "x",
                    ORB.init().get_primitive_tc(TCKind.from_int( 7 )),
                    null
                    ),
                    new StructMember(
                    "y",
                    ORB.init().get_primitive_tc(TCKind.from_int( 7 )),
                    null
                    )
                        }
) ,
                    null
                    ),
                    new StructMember(
                    "angle",
                    ORB.init().get_primitive_tc(TCKind.from_int( 7 )),
                    null
                    )
                        }
) ,
                    null
                    ),
                    new StructMember(
                    "pixelToRWCDistortScale",
                    ORB.init().get_primitive_tc(TCKind.from_int( 7 )),
                    null
                    ),
                    new StructMember(
				 "realWorldYReflected",
                    ORB.init().get_primitive_tc(TCKind.from_int( 8 )),
                    null
                    )
                        }
)
)
) ,
                    null
                    )
                        }
) ,
                    null
                    ),
                    new StructMember(
                    "timeStamp",
                    ORB.init().create_struct_tc(
                                WTDateAndTimeHelper.id(),
				"WTDateAndTime",
                        new StructMember[] {
                    new StructMember(
                    "microsecond",
                    ORB.init().get_primitive_tc(TCKind.from_int( 3 )),
                    null
                    ),
                    new StructMember(
                    "second",
                    ORB.init().get_primitive_tc(TCKind.from_int( 3 )),
                    null
                    ),
                    new StructMember(
                    "minute",
                    ORB.init().get_primitive_tc(TCKind.from_int( 3 )),
                    null
                    ),
                    new StructMember(
                    "hour",
                    ORB.init().get_primitive_tc(TCKind.from_int( 3 )),
                    null
                    ),
                    new StructMember(
                    "monthDay",
                    ORB.init().get_primitive_tc(TCKind.from_int( 3 )),
                    null
                    ),
                    new StructMember(
                    "month",
                    ORB.init().get_primitive_tc(TCKind.from_int( 3 )),
                    null
                    ),
                    new StructMember(
                    "year",
                    ORB.init().get_primitive_tc(TCKind.from_int( 3 )),
                    null
                    ),
                    new StructMember(
                    "weekDay",
                    ORB.init().get_primitive_tc(TCKind.from_int( 3 )),
                    null
                    ),
                    new StructMember(
                    "yearDay",
                    ORB.init().get_primitive_tc(TCKind.from_int( 3 )),
                    null
                    ),
                    new StructMember(
                    "zoneOffset",
                    ORB.init().get_primitive_tc(TCKind.from_int( 3 )),
                    null
                    ),
                    new StructMember(
                    "dstOffset",
                    ORB.init().get_primitive_tc(TCKind.from_int( 3 )),
                    null
                    )
                        }
) ,
                    null
                    ),
                    new StructMember(
				 "rmsReprojectionError",
                    ORB.init().get_primitive_tc(TCKind.from_int( 7 )),
                    null
                    ),
                    new StructMember(
				 "maxReprojectionError",
                    ORB.init().get_primitive_tc(TCKind.from_int( 7 )),
                    null
                    ),
                    new StructMember(
                    "isNull",
                    ORB.init().get_primitive_tc(TCKind.from_int( 8 )),
                    null
                    ),
                    new StructMember(
				 "calibrationMode",
                    ORB.init().get_primitive_tc(TCKind.from_int( 3 )),
                    null
                    )
                        }
) ,
                    null
                    ),
                    new StructMember(
				 "encoding",
                    ORB.init().create_enum_tc(
                                ImageEncodingHelper.id(),
				"ImageEncoding",
                        new String[] {
                                            "kLzo",
                                            "kRowMajor",
                                            "kRunLength",
                                            "kStitchedRowMajor"
                                        }
) ,
                    null
                    ),
                    new StructMember(
					 "images",
					ORB.init().create_alias_tc(SeqOfImagesHelper.id(),
						"SeqOfImages",
                        ORB.init().create_sequence_tc(
                            0,
                            ORB.init().create_struct_tc(
                                ImagePixelsHelper.id(),
				"ImagePixels",
                        new StructMember[] {
                    new StructMember(
                    "rect",
                    ORB.init().create_struct_tc(
                                SRectHelper.id(),
				"SRect",
                        new StructMember[] {
                    new StructMember(
                    "org",
                    ORB.init().create_struct_tc(
                                WTOriginHelper.id(),
				"WTOrigin",
                        new StructMember[] {
                    new StructMember(
                    "pt",
                    ORB.init().create_struct_tc(
                                WTPointHelper.id(),
				"WTPoint",
                        new StructMember[] {
                    new StructMember(
                    "x",
                    ORB.init().get_primitive_tc(TCKind.from_int( 7 )),
                    null
                    ),
                    new StructMember(
                    "y",
                    ORB.init().get_primitive_tc(TCKind.from_int( 7 )),
                    null
                    )
                        }
) ,
                    null
                    ),
                    new StructMember(
                    "angle",
                    ORB.init().get_primitive_tc(TCKind.from_int( 7 )),
                    null
                    )
                        }
) ,
                    null
                    ),
                    new StructMember(
                    "sz",
                    ORB.init().create_struct_tc(
                                WTSizeHelper.id(),
				"WTSize",
                        new StructMember[] {
                    new StructMember(
				 "width",
                    ORB.init().get_primitive_tc(TCKind.from_int( 7 )),
                    null
                    ),
                    new StructMember(
				 "height",
                    ORB.init().get_primitive_tc(TCKind.from_int( 7 )),
                    null
                    )
                        }
) ,
                    null
                    )
                        }
) ,
                    null
                    ),
                    new StructMember(
					 "pixels",
					ORB.init().create_alias_tc(EncodedPixelsHelper.id(),
						"EncodedPixels",
                        ORB.init().create_sequence_tc(
                            0,
                    ORB.init().get_primitive_tc(TCKind.from_int( 10 ))
		)
		) ,
                    null
                    ),
                    new StructMember(
					 "pixelsUInt16",
					ORB.init().create_alias_tc(EncodedPixelsUInt16Helper.id(),
						"EncodedPixelsUInt16",
                        ORB.init().create_sequence_tc(
                            0,
                    ORB.init().get_primitive_tc(TCKind.from_int( 4 ))
		)
		) ,
                    null
                    ),
                    new StructMember(
					 "pixelsUInt32",
					ORB.init().create_alias_tc(EncodedPixelsUInt32Helper.id(),
						"EncodedPixelsUInt32",
                        ORB.init().create_sequence_tc(
                            0,
                    ORB.init().get_primitive_tc(TCKind.from_int( 5 ))
		)
		) ,
                    null
                    ),
                    new StructMember(
					 "pixelsRGB",
					ORB.init().create_alias_tc(EncodedPixelsRGBHelper.id(),
						"EncodedPixelsRGB",
                        ORB.init().create_sequence_tc(
                            0,
                    ORB.init().get_primitive_tc(TCKind.from_int( 10 ))
		)
		) ,
                    null
                    )
                        }
))
) ,
                    null
                    ),
                    new StructMember(
                    "imageName",
                    ORB.init().create_string_tc(0),
                    null
                    ),
                    new StructMember(
				 "imageNum",
                    ORB.init().get_primitive_tc(TCKind.from_int( 3 )),
                    null
                    ),
                    new StructMember(
                    "ipAddr",
                    ORB.init().create_string_tc(0),
                    null
                    ),
                    new StructMember(
                    "ptCloud",
                    ORB.init().create_struct_tc(
                                WTPointCloudHelper.id(),
				"WTPointCloud",
                        new StructMember[] {
                    new StructMember(
                    "isNull",
                    ORB.init().get_primitive_tc(TCKind.from_int( 8 )),
                    null
                    ),
                    new StructMember(
                    "width",
                    ORB.init().get_primitive_tc(TCKind.from_int( 2 )),
                    null
                    ),
                    new StructMember(
                    "height",
                    ORB.init().get_primitive_tc(TCKind.from_int( 2 )),
                    null
                    ),
                    new StructMember(
                    "xRange",
                    ORB.init().create_struct_tc(
                                WTRange1DHelper.id(),
				"WTRange1D",
                        new StructMember[] {
                    new StructMember(
                    "start",
                    ORB.init().get_primitive_tc(TCKind.from_int( 7 )),
                    null
                    ),
                    new StructMember(
                    "end",
                    ORB.init().get_primitive_tc(TCKind.from_int( 7 )),
                    null
                    )
                        }
) ,
                    null
                    ),
                    new StructMember(
                    "yRange",
                    ORB.init().create_struct_tc(
                                WTRange1DHelper.id(),
				"WTRange1D",
                        new StructMember[] {
                    new StructMember(
                    "start",
                    ORB.init().get_primitive_tc(TCKind.from_int( 7 )),
                    null
                    ),
                    new StructMember(
                    "end",
                    ORB.init().get_primitive_tc(TCKind.from_int( 7 )),
                    null
                    )
                        }
) ,
                    null
                    ),
                    new StructMember(
                    "zRange",
                    ORB.init().create_struct_tc(
                                WTRange1DHelper.id(),
				"WTRange1D",
                        new StructMember[] {
                    new StructMember(
                    "start",
                    ORB.init().get_primitive_tc(TCKind.from_int( 7 )),
                    null
                    ),
                    new StructMember(
                    "end",
                    ORB.init().get_primitive_tc(TCKind.from_int( 7 )),
                    null
                    )
                        }
) ,
                    null
                    ),
                    new StructMember(
					 "list",
					ORB.init().create_alias_tc(FloatListHelper.id(),
						"FloatList",
                        ORB.init().create_sequence_tc(
                            0,
                    ORB.init().get_primitive_tc(TCKind.from_int( 6 ))
		)
		) ,
                    null
                    )
                        }
) ,
                    null
                    ),
                    new StructMember(
                    "intensity",
                    ORB.init().create_struct_tc(
                                ImagePixelsHelper.id(),
				"ImagePixels",
                        new StructMember[] {
                    new StructMember(
                    "rect",
                    ORB.init().create_struct_tc(
                                SRectHelper.id(),
				"SRect",
                        new StructMember[] {
                    new StructMember(
                    "org",
                    ORB.init().create_struct_tc(
                                WTOriginHelper.id(),
				"WTOrigin",
                        new StructMember[] {
                    new StructMember(
                    "pt",
                    ORB.init().create_struct_tc(
                                WTPointHelper.id(),
				"WTPoint",
                        new StructMember[] {
                    new StructMember(
                    "x",
                    ORB.init().get_primitive_tc(TCKind.from_int( 7 )),
                    null
                    ),
                    new StructMember(
                    "y",
                    ORB.init().get_primitive_tc(TCKind.from_int( 7 )),
                    null
                    )
                        }
) ,
                    null
                    ),
                    new StructMember(
                    "angle",
                    ORB.init().get_primitive_tc(TCKind.from_int( 7 )),
                    null
                    )
                        }
) ,
                    null
                    ),
                    new StructMember(
                    "sz",
                    ORB.init().create_struct_tc(
                                WTSizeHelper.id(),
				"WTSize",
                        new StructMember[] {
                    new StructMember(
				 "width",
                    ORB.init().get_primitive_tc(TCKind.from_int( 7 )),
                    null
                    ),
                    new StructMember(
				 "height",
                    ORB.init().get_primitive_tc(TCKind.from_int( 7 )),
                    null
                    )
                        }
) ,
                    null
                    )
                        }
) ,
                    null
                    ),
                    new StructMember(
					 "pixels",
					ORB.init().create_alias_tc(EncodedPixelsHelper.id(),
						"EncodedPixels",
                        ORB.init().create_sequence_tc(
                            0,
                    ORB.init().get_primitive_tc(TCKind.from_int( 10 ))
		)
		) ,
                    null
                    ),
                    new StructMember(
					 "pixelsUInt16",
					ORB.init().create_alias_tc(EncodedPixelsUInt16Helper.id(),
						"EncodedPixelsUInt16",
                        ORB.init().create_sequence_tc(
                            0,
                    ORB.init().get_primitive_tc(TCKind.from_int( 4 ))
		)
		) ,
                    null
                    ),
                    new StructMember(
					 "pixelsUInt32",
					ORB.init().create_alias_tc(EncodedPixelsUInt32Helper.id(),
						"EncodedPixelsUInt32",
                        ORB.init().create_sequence_tc(
                            0,
                    ORB.init().get_primitive_tc(TCKind.from_int( 5 ))
		)
		) ,
                    null
                    ),
                    new StructMember(
					 "pixelsRGB",
					ORB.init().create_alias_tc(EncodedPixelsRGBHelper.id(),
						"EncodedPixelsRGB",
                        ORB.init().create_sequence_tc(
                            0,
                    ORB.init().get_primitive_tc(TCKind.from_int( 10 ))
		)
		) ,
                    null
                    )
                        }
) ,
                    null
                    ),
                    new StructMember(
				 "is3DImage",
                    ORB.init().get_primitive_tc(TCKind.from_int( 8 )),
                    null
                    )
                        }
) ,
                    null
                    ),
                    new StructMember(
				 "loThresh",
                    ORB.init().get_primitive_tc(TCKind.from_int( 3 )),
                    null
                    ),
                    new StructMember(
				 "hiThresh",
                    ORB.init().get_primitive_tc(TCKind.from_int( 3 )),
                    null
                    ),
                    new StructMember(
				 "minArea",
                    ORB.init().get_primitive_tc(TCKind.from_int( 3 )),
                    null
                    ),
                    new StructMember(
				 "golden",
                    ORB.init().get_primitive_tc(TCKind.from_int( 8 )),
                    null
                    )
                        }
)
)
);
            }
        }
        // Every caller after the first gets the same shared TypeCode instance. If the build above
        // throws, _type stays null, and the next call tries the build again.
        return _type;
    }
    /**
     * Repository id for the list alias, in the IDL:module/name:version form. type() passes it as
     * the alias id, so any comparison of the alias by id sees this string.
     */
    public static String id() {
        // Changing this string changes the identity of the alias that type() builds, even if the
        // element layout stays the same.
        return "IDL:vdm/CharModelList:1.0";
    }
    /**
     * Decodes a CharModel array: a 32-bit count, then that many elements, each decoded by
     * CharModelHelper. Before the array is allocated, the count is checked against the bytes the
     * stream says remain. A count far beyond the data is therefore reported as MARSHAL instead of
     * being used to size an array.
     */
    public static CharModel[] read(InputStream _in) {
        // The count comes first because write emits the array length before any element. CORBA
        // long maps to a Java int here.
        int _n = _in.read_long();
        // available() declares IOException, hence the try. If it throws, the empty catch skips the
        // size check, and decoding continues with the count exactly as read.
        try {
            // available() reports bytes, not elements. A result of 0 is treated below as
            // "unknown", not as "empty".
            int _x = _in.available();
            // Both conditions are needed, because with _x at 0 the stream may not know its length,
            // so no check is made. For example, a count of 50 with 12 bytes available throws
            // MARSHAL with "Only 12 available and trying to assign 50". A count of 5 with 12 bytes
            // passes even if each element needs far more than 12 bytes. The check compares an
            // element count to a byte count, so it only catches counts above the remaining byte
            // total.
            if (_x > 0 && _n > _x)
                throw new MARSHAL(
					"Sequence length too large. Only " + _x + " available and trying to assign " + _n);
        } catch (IOException e) {}
        // Allocated at exactly the count read from the stream. A count of 0 gives an empty array,
        // and the loop below does nothing.
        CharModel[] _result = new CharModel[_n];
        // Elements are read in index order, matching the order write emits them. Each call
        // consumes one whole CharModel from the stream before the next begins, so the stream
        // position carries the state between iterations.
        for(int _o = 0;_o < _result.length; ++_o)
            _result[_o] = CharModelHelper.read(_in);
        // Returned only after every slot has been filled. An exception from any element's read
        // propagates out of this method instead, and the partly filled array is never returned.
        return _result;
    }
    /**
     * Encodes the array as the inverse of read: the count first, then each element through
     * CharModelHelper in index order. The array is only read here, never changed.
     */
    public static void write(OutputStream _out,
				 CharModel[] _s) {
        // read uses this length prefix to size its array and to know how many elements follow, so
        // it must be written before any element.
        _out.write_long(_s.length);
        // Walks the whole array from index 0. An empty array writes only the zero count.
        for(int _i = 0; _i < _s.length; _i++) {
            // Element i is written straight after element i-1, with no separator or per-element
            // length. The reader relies entirely on CharModelHelper consuming exactly one
            // element's bytes each time.
            CharModelHelper.write(_out,_s[_i]);
        }
    }
}
