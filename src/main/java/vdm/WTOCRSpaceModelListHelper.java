/*
 * Marshals WTOCRSpaceModelList values for CORBA: a struct of an isNull flag and a list of
 * WTOCRSpaceModel elements. type() lazily builds, once, the full nested TypeCode describing that
 * struct and caches it in a volatile field shared by all callers. read and write stream the two
 * members in the same fixed order, isNull first, handing the list to OCRSpaceModelListHelper;
 * insert and extract route a value through an Any using type() and those two methods, and the
 * holder class delegates its own streaming here.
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
 * Only static members are declared, so the helper is used through the class itself; the cached
 * TypeCode is its single piece of shared state.
 */
public abstract class WTOCRSpaceModelListHelper {

  /**
   * Cached TypeCode, null until the first type() call; volatile lets the unsynchronized read in
   * type() see a fully published TypeCode once another thread has assigned it under the class
   * lock.
   */
  private static volatile TypeCode _type;

  /**
   * Returns the struct TypeCode with repository ID id() and members isNull and list, where list is
   * an alias named OCRSpaceModelList over an unbounded sequence (bound 0 in create_sequence_tc) of
   * the WTOCRSpaceModel struct, whose description is built inline here rather than taken from
   * WTOCRSpaceModelHelper.type(). In the CORBA TCKind enumeration kind 8 is tk_boolean and kind 3
   * is tk_long, so every isNull member is a boolean and every integer is a 32-bit long.
   */
  public static TypeCode type() {
    // Fast path: once the TypeCode exists, callers return it without taking the lock.
    if (_type == null) {
      // Locking on the class object serializes concurrent first calls so only one of them builds
      // the TypeCode.
      synchronized (WTOCRSpaceModelListHelper.class) {
        // Re-check under the lock: a thread that waited here while another finished the build sees
        // a non-null _type and skips rebuilding.
        if (_type == null) {
          // ORB.init() with no arguments yields the singleton ORB, used here only as a TypeCode
          // factory. Inside WTOCRSpaceModel, after its own isNull, come in order
          // minCharPixelWidth, minCharPixelHeight, meanCharPixelWidth, meanCharPixelHeight and
          // numSamples, each a WTIntegerList struct of isNull plus IntList, a sequence of long;
          // then distances and deviations, each a WTListofIntegerList of isNull plus
          // ListOfWtIntegerList, a sequence of WTIntegerList; then rowNumSamples as a plain long;
          // then rowMeanDist and rowDevDist, again WTIntegerList. Member names, order and kinds
          // here must change together with the matching read and write code.
          _type = ORB.init()
              .create_struct_tc(id(), "WTOCRSpaceModelList", new StructMember[] {
                  new StructMember("isNull", ORB.init().get_primitive_tc(TCKind.from_int(8)), null),
                  new StructMember("list",
                      ORB.init().create_alias_tc(OCRSpaceModelListHelper.id(), "OCRSpaceModelList",
                          ORB.init()
                              .create_sequence_tc(0,
                                  ORB.init()
                                      .create_struct_tc(WTOCRSpaceModelHelper.id(), "WTOCRSpaceModel",
                                          new StructMember[] {
                                              new StructMember("isNull", ORB.init().get_primitive_tc(TCKind.from_int(8)), null),
                                              new StructMember("minCharPixelWidth",
                                                  ORB.init()
                                                      .create_struct_tc(WTIntegerListHelper.id(), "WTIntegerList",
                                                          new StructMember[] {
                                                              new StructMember("isNull", ORB.init().get_primitive_tc(TCKind.from_int(8)),
                                                                  null),
                                                              new StructMember("list",
                                                                  ORB.init().create_alias_tc(IntListHelper.id(), "IntList",
                                                                      ORB.init().create_sequence_tc(0,
                                                                          ORB.init().get_primitive_tc(TCKind.from_int(3)))),
                                                                  null) }),
                                                  null),
                                              new StructMember("minCharPixelHeight",
                                                  ORB.init()
                                                      .create_struct_tc(WTIntegerListHelper.id(), "WTIntegerList",
                                                          new StructMember[] {
                                                              new StructMember("isNull", ORB.init().get_primitive_tc(TCKind.from_int(8)),
                                                                  null),
                                                              new StructMember("list",
                                                                  ORB.init().create_alias_tc(IntListHelper.id(), "IntList",
                                                                      ORB.init().create_sequence_tc(0,
                                                                          ORB.init().get_primitive_tc(TCKind.from_int(3)))),
                                                                  null) }),
                                                  null),
                                              new StructMember("meanCharPixelWidth",
                                                  ORB.init()
                                                      .create_struct_tc(WTIntegerListHelper.id(), "WTIntegerList",
                                                          new StructMember[] {
                                                              new StructMember("isNull", ORB.init().get_primitive_tc(TCKind.from_int(8)),
                                                                  null),
                                                              new StructMember("list",
                                                                  ORB.init().create_alias_tc(IntListHelper.id(), "IntList",
                                                                      ORB.init().create_sequence_tc(0,
                                                                          ORB.init().get_primitive_tc(TCKind.from_int(3)))),
                                                                  null) }),
                                                  null),
                                              new StructMember("meanCharPixelHeight",
                                                  ORB.init()
                                                      .create_struct_tc(WTIntegerListHelper.id(), "WTIntegerList",
                                                          new StructMember[] {
                                                              new StructMember("isNull", ORB.init().get_primitive_tc(TCKind.from_int(8)),
                                                                  null),
                                                              new StructMember("list",
                                                                  ORB.init().create_alias_tc(IntListHelper.id(), "IntList",
                                                                      ORB.init().create_sequence_tc(0,
                                                                          ORB.init().get_primitive_tc(TCKind.from_int(3)))),
                                                                  null) }),
                                                  null),
                                              new StructMember("numSamples",
                                                  ORB.init()
                                                      .create_struct_tc(WTIntegerListHelper.id(), "WTIntegerList",
                                                          new StructMember[] {
                                                              new StructMember("isNull", ORB.init().get_primitive_tc(TCKind.from_int(8)),
                                                                  null),
                                                              new StructMember("list",
                                                                  ORB.init().create_alias_tc(IntListHelper.id(), "IntList",
                                                                      ORB.init().create_sequence_tc(0,
                                                                          ORB.init().get_primitive_tc(TCKind.from_int(3)))),
                                                                  null) }),
                                                  null),
                                              new StructMember("distances",
                                                  ORB.init()
                                                      .create_struct_tc(WTListofIntegerListHelper.id(), "WTListofIntegerList",
                                                          new StructMember[] {
                                                              new StructMember("isNull", ORB.init().get_primitive_tc(TCKind.from_int(8)),
                                                                  null),
                                                              new StructMember("list",
                                                                  ORB.init().create_alias_tc(ListOfWtIntegerListHelper.id(),
                                                                      "ListOfWtIntegerList",
                                                                      ORB.init().create_sequence_tc(0,
                                                                          ORB.init()
                                                                              .create_struct_tc(WTIntegerListHelper.id(),
                                                                                  "WTIntegerList",
                                                                                  new StructMember[] {
                                                                                      new StructMember("isNull",
                                                                                          ORB.init().get_primitive_tc(TCKind.from_int(8)),
                                                                                          null),
                                                                                      new StructMember("list",
                                                                                          ORB.init()
                                                                                              .create_alias_tc(IntListHelper.id(),
                                                                                                  "IntList",
                                                                                                  ORB.init().create_sequence_tc(0,
                                                                                                      ORB.init().get_primitive_tc(
                                                                                                          TCKind.from_int(3)))),
                                                                                          null) }))),
                                                                  null) }),
                                                  null),
                                              new StructMember("deviations",
                                                  ORB.init()
                                                      .create_struct_tc(WTListofIntegerListHelper.id(), "WTListofIntegerList",
                                                          new StructMember[] {
                                                              new StructMember("isNull", ORB.init().get_primitive_tc(TCKind.from_int(8)),
                                                                  null),
                                                              new StructMember("list",
                                                                  ORB.init().create_alias_tc(ListOfWtIntegerListHelper.id(),
                                                                      "ListOfWtIntegerList",
                                                                      ORB.init().create_sequence_tc(0,
                                                                          ORB.init()
                                                                              .create_struct_tc(WTIntegerListHelper.id(),
                                                                                  "WTIntegerList",
                                                                                  new StructMember[] {
                                                                                      new StructMember("isNull",
                                                                                          ORB.init().get_primitive_tc(TCKind.from_int(8)),
                                                                                          null),
                                                                                      new StructMember("list",
                                                                                          ORB.init()
                                                                                              .create_alias_tc(IntListHelper.id(),
                                                                                                  "IntList",
                                                                                                  ORB.init().create_sequence_tc(0,
                                                                                                      ORB.init().get_primitive_tc(
                                                                                                          TCKind.from_int(3)))),
                                                                                          null) }))),
                                                                  null) }),
                                                  null),
                                              new StructMember("rowNumSamples", ORB.init().get_primitive_tc(TCKind.from_int(3)), null),
                                              new StructMember("rowMeanDist",
                                                  ORB.init()
                                                      .create_struct_tc(WTIntegerListHelper.id(), "WTIntegerList",
                                                          new StructMember[] {
                                                              new StructMember("isNull", ORB.init().get_primitive_tc(TCKind.from_int(8)),
                                                                  null),
                                                              new StructMember("list",
                                                                  ORB.init().create_alias_tc(IntListHelper.id(), "IntList",
                                                                      ORB.init().create_sequence_tc(0,
                                                                          ORB.init().get_primitive_tc(TCKind.from_int(3)))),
                                                                  null) }),
                                                  null),
                                              new StructMember("rowDevDist",
                                                  ORB.init()
                                                      .create_struct_tc(WTIntegerListHelper.id(), "WTIntegerList",
                                                          new StructMember[] {
                                                              new StructMember("isNull", ORB.init().get_primitive_tc(TCKind.from_int(8)),
                                                                  null),
                                                              new StructMember("list",
                                                                  ORB.init().create_alias_tc(IntListHelper.id(), "IntList",
                                                                      ORB.init().create_sequence_tc(0,
                                                                          ORB.init().get_primitive_tc(TCKind.from_int(3)))),
                                                                  null) }),
                                                  null) }))),
                  null) });
        }
      }
    }
    // Every call after the first returns the same cached TypeCode instance.
    return _type;
  }

  /**
   * Sets the Any's TypeCode to type(), then marshals s into an output stream obtained from the
   * same Any; s must be non-null, since write dereferences s.isNull directly.
   */
  public static void insert(final Any any, final vdm.WTOCRSpaceModelList s) {
    any.type(type());
    write(any.create_output_stream(), s);
  }

  /**
   * Unmarshals a WTOCRSpaceModelList from the Any's input stream and closes that stream on both
   * success and failure. A read failure of any kind is rethrown unchanged unless closing the
   * stream also fails, in which case a RuntimeException carrying only the close error's text is
   * thrown instead.
   */
  public static vdm.WTOCRSpaceModelList extract(final Any any) {
    final org.omg.CORBA.portable.InputStream in = any.create_input_stream();
    // Final and assigned only inside the try, so it is definitely set when the success branch
    // below returns it.
    final vdm.WTOCRSpaceModelList list;
    try {
      // Any Throwable from read, checked or not, reaches the handler below.
      list = read(in);
    } catch (final Throwable e) {
      // The stream is closed before propagating so a failed read does not leave it open.
      try {
        in.close();
      } catch (final IOException e1) {
        throw new RuntimeException("Unexpected exception " + e1.toString());
      }
      // Rethrowing the caught Throwable compiles because the try body throws no checked
      // exceptions, so the rethrow keeps the original exception type.
      throw e;
    }
    try {
      // Closing happens before returning; an IOException from close turns the successful read into
      // a RuntimeException and the read value is discarded.
      in.close();
      return list;
    } catch (final IOException e) {
      throw new RuntimeException("Unexpected exception " + e.toString());
    }
  }

  /**
   * Repository ID in the standard IDL:module/name:version form; it is also the ID of the struct
   * TypeCode built by type().
   */
  public static String id() {
    return "IDL:vdm/WTOCRSpaceModelList:1.0";
  }

  /**
   * Builds a fresh instance and fills it from the stream, isNull as one boolean and then the list;
   * the member order must match write exactly, or every later field would be decoded from the
   * wrong bytes.
   */
  public static vdm.WTOCRSpaceModelList read(final org.omg.CORBA.portable.InputStream in) {
    final vdm.WTOCRSpaceModelList result = new vdm.WTOCRSpaceModelList();
    result.isNull = in.read_boolean();
    // The list is the struct's last member, so OCRSpaceModelListHelper consumes the rest of this
    // struct's bytes.
    result.list = OCRSpaceModelListHelper.read(in);
    return result;
  }

  /**
   * Writes isNull first, then the list via OCRSpaceModelListHelper, mirroring read; s must not be
   * null, because s.isNull is dereferenced before anything is written.
   */
  public static void write(final org.omg.CORBA.portable.OutputStream out, final vdm.WTOCRSpaceModelList s) {
    out.write_boolean(s.isNull);
    // The list is written whatever isNull holds; a true flag does not skip it.
    OCRSpaceModelListHelper.write(out, s.list);
  }
}
