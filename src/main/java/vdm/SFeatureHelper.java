/*
 * Marshals the SFeature record for CORBA transport. type() builds, once, a TypeCode describing
 * SFeature and every structure nested in it, while read and write move the ten fields through a
 * portable stream in the same fixed order in which the TypeCode lists them. insert and extract
 * wrap those two methods for an Any: insert tags the Any with type() before writing, and extract
 * reads from the Any's input stream and then closes it. Every field is marshalled on each call,
 * whatever featType holds, so the record travels as a whole struct and not as a variant. The
 * cached TypeCode is the only state shared between calls and between threads.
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
 * Has only static members, and the abstract modifier stops it from being instantiated directly, so
 * every caller goes through the static methods. Those methods keep no per-call state apart from
 * the single cached TypeCode below.
 */
abstract public class SFeatureHelper
{
    /**
     * Lazily built TypeCode for SFeature, null until the first type() call completes. Because the
     * field is volatile, a thread that reads a non-null value also sees every nested StructMember
     * array and TypeCode assembled before the assignment. That visibility is what lets type()
     * return without taking the lock once the value is published. The shown code assigns it only
     * inside the locked null check, so it is set at most once and never reset.
     */
    private static volatile TypeCode _type;
    /**
     * Returns the TypeCode for SFeature, building it on first use with double-checked locking. The
     * result is a struct TypeCode whose repository ID comes from id() and whose name is SFeature,
     * with ten members in the order featType, circ, conic, corner, spline, edge, ellipse,
     * lineSegment, polygon, rect. read and write use that same order. Every call after the first
     * build returns the same instance, so identity comparisons against it stay consistent within
     * this class's lifetime.
     */
    public static TypeCode type()
    {
        // Fast path with no lock. Once _type has been published, this check fails and the method
        // returns at once. Only callers that arrive while the value is still null go on to the
        // synchronized block.
        if (_type == null)
        {
        // The monitor is the class object. Concurrent first callers queue here, and only one of
        // them builds the tree at a time. Any other code that synchronises on SFeatureHelper.class
        // contends for the same monitor while the build runs.
        synchronized (SFeatureHelper.class)
        {
        // Second check, made under the lock. A thread that was blocked while another thread
        // finished the build finds _type set and skips construction. This keeps the tree from
        // being built twice and makes the assignment below happen only once.
        if (_type == null)
        {
           // Builds the whole TypeCode tree inline, calling the no-argument ORB.init(), which
           // returns the singleton ORB meant for creating TypeCodes and Anys. Each nested struct
           // repeats its helper's id() and name, so WTShape, WTPoint, WTPointList and others
           // appear several times with identical content. Every sequence is created with bound 0,
           // which CORBA treats as unbounded. Each StructMember gets null for its IDLType, and
           // only its TypeCode describes the member. Enum labels are positional, so reordering
           // them changes the ordinal each value has on the wire.
           _type = ORB.init().create_struct_tc(SFeatureHelper.id(),"SFeature",new StructMember[]
           {
              new StructMember(
                 "featType",
                 ORB.init().create_enum_tc(FeatureTypeHelper.id(),"FeatureType",new String[]{"kCircleFeatureType","kConicFeatureType","kCornerFeatureType","kCSplineFeatureType","kEdgeFeatureType","kEllipseFeatureType","kLineSegmentFeatureType","kPolygonFeatureType","kRectFeatureType"}),
                 null
              ),
              new StructMember(
                 "circ",
                 ORB.init().create_struct_tc(WTCircleHelper.id(),"WTCircle",new StructMember[]
                 {
                    new StructMember(
                       "wtShp",
                       ORB.init().create_struct_tc(WTShapeHelper.id(),"WTShape",new StructMember[]
                       {
                          new StructMember(
                             "isNull",
                             ORB.init().get_primitive_tc(TCKind.from_int(8)),
                             null
                          ),
                          new StructMember(
                             "sShp",
                             ORB.init().create_struct_tc(SShapeHelper.id(),"SShape",new StructMember[]
                             {
                                new StructMember(
                                   "shpType",
                                   ORB.init().create_enum_tc(ShapeTypeHelper.id(),"ShapeType",new String[]{"kBlobShapeType","kCircleShapeType","kEllipseShapeType","kPolygonShapeType","kRectShapeType"}),
                                   null
                                ),
                                new StructMember(
                                   "blb",
                                   ORB.init().create_struct_tc(SBlobHelper.id(),"SBlob",new StructMember[]
                                   {
                                      new StructMember(
                                         "blobOutline",
                                         ORB.init().create_struct_tc(WTPointListHelper.id(),"WTPointList",new StructMember[]
                                         {
                                            new StructMember(
                                               "isNull",
                                               ORB.init().get_primitive_tc(TCKind.from_int(8)),
                                               null
                                            ),
                                            new StructMember(
                                               "list",
                                               ORB.init().create_alias_tc(PointListHelper.id(),"PointList",ORB.init().create_sequence_tc(0,ORB.init().create_struct_tc(WTPointHelper.id(),"WTPoint",new StructMember[]
                                               {
                                                  new StructMember(
                                                     "x",
                                                     ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                                     null
                                                  ),
                                                  new StructMember(
                                                     "y",
                                                     ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                                     null
                                                  )
                                               }))),
                                               null
                                            )
                                         }),
                                         null
                                      ),
                                      new StructMember(
                                         "is8Connected",
                                         ORB.init().get_primitive_tc(TCKind.from_int(8)),
                                         null
                                      ),
                                      new StructMember(
                                         "isBorderBlob",
                                         ORB.init().get_primitive_tc(TCKind.from_int(8)),
                                         null
                                      ),
                                      new StructMember(
                                         "isInRangeBlob",
                                         ORB.init().get_primitive_tc(TCKind.from_int(8)),
                                         null
                                      )
                                   }),
                                   null
                                ),
                                new StructMember(
                                   "circ",
                                   ORB.init().create_struct_tc(SCircleHelper.id(),"SCircle",new StructMember[]
                                   {
                                      new StructMember(
                                         "center",
                                         ORB.init().create_struct_tc(WTPointHelper.id(),"WTPoint",new StructMember[]
                                         {
                                            new StructMember(
                                               "x",
                                               ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                               null
                                            ),
                                            new StructMember(
                                               "y",
                                               ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                               null
                                            )
                                         }),
                                         null
                                      ),
                                      new StructMember(
                                         "radius",
                                         ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                         null
                                      )
                                   }),
                                   null
                                ),
                                new StructMember(
                                   "ell",
                                   ORB.init().create_struct_tc(SEllipseHelper.id(),"SEllipse",new StructMember[]
                                   {
                                      new StructMember(
                                         "foci1",
                                         ORB.init().create_struct_tc(WTPointHelper.id(),"WTPoint",new StructMember[]
                                         {
                                            new StructMember(
                                               "x",
                                               ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                               null
                                            ),
                                            new StructMember(
                                               "y",
                                               ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                               null
                                            )
                                         }),
                                         null
                                      ),
                                      new StructMember(
                                         "foci2",
                                         ORB.init().create_struct_tc(WTPointHelper.id(),"WTPoint",new StructMember[]
                                         {
                                            new StructMember(
                                               "x",
                                               ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                               null
                                            ),
                                            new StructMember(
                                               "y",
                                               ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                               null
                                            )
                                         }),
                                         null
                                      ),
                                      new StructMember(
                                         "distance",
                                         ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                         null
                                      )
                                   }),
                                   null
                                ),
                                new StructMember(
                                   "ply",
                                   ORB.init().create_struct_tc(SPolygonHelper.id(),"SPolygon",new StructMember[]
                                   {
                                      new StructMember(
                                         "ptList",
                                         ORB.init().create_struct_tc(WTPointListHelper.id(),"WTPointList",new StructMember[]
                                         {
                                            new StructMember(
                                               "isNull",
                                               ORB.init().get_primitive_tc(TCKind.from_int(8)),
                                               null
                                            ),
                                            new StructMember(
                                               "list",
                                               ORB.init().create_alias_tc(PointListHelper.id(),"PointList",ORB.init().create_sequence_tc(0,ORB.init().create_struct_tc(WTPointHelper.id(),"WTPoint",new StructMember[]
                                               {
                                                  new StructMember(
                                                     "x",
                                                     ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                                     null
                                                  ),
                                                  new StructMember(
                                                     "y",
                                                     ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                                     null
                                                  )
                                               }))),
                                               null
                                            )
                                         }),
                                         null
                                      )
                                   }),
                                   null
                                ),
                                new StructMember(
                                   "rct",
                                   ORB.init().create_struct_tc(SRectHelper.id(),"SRect",new StructMember[]
                                   {
                                      new StructMember(
                                         "org",
                                         ORB.init().create_struct_tc(WTOriginHelper.id(),"WTOrigin",new StructMember[]
                                         {
                                            new StructMember(
                                               "pt",
                                               ORB.init().create_struct_tc(WTPointHelper.id(),"WTPoint",new StructMember[]
                                               {
                                                  new StructMember(
                                                     "x",
                                                     ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                                     null
                                                  ),
                                                  new StructMember(
                                                     "y",
                                                     ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                                     null
                                                  )
                                               }),
                                               null
                                            ),
                                            new StructMember(
                                               "angle",
                                               ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                               null
                                            )
                                         }),
                                         null
                                      ),
                                      new StructMember(
                                         "sz",
                                         ORB.init().create_struct_tc(WTSizeHelper.id(),"WTSize",new StructMember[]
                                         {
                                            new StructMember(
                                               "width",
                                               ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                               null
                                            ),
                                            new StructMember(
                                               "height",
                                               ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                               null
                                            )
                                         }),
                                         null
                                      )
                                   }),
                                   null
                                )
                             }),
                             null
                          ),
                          new StructMember(
                             "holeList",
                             ORB.init().create_sequence_tc(0,ORB.init().create_struct_tc(SShapeHelper.id(),"SShape",new StructMember[]
                             {
                                new StructMember(
                                   "shpType",
                                   ORB.init().create_enum_tc(ShapeTypeHelper.id(),"ShapeType",new String[]{"kBlobShapeType","kCircleShapeType","kEllipseShapeType","kPolygonShapeType","kRectShapeType"}),
                                   null
                                ),
                                new StructMember(
                                   "blb",
                                   ORB.init().create_struct_tc(SBlobHelper.id(),"SBlob",new StructMember[]
                                   {
                                      new StructMember(
                                         "blobOutline",
                                         ORB.init().create_struct_tc(WTPointListHelper.id(),"WTPointList",new StructMember[]
                                         {
                                            new StructMember(
                                               "isNull",
                                               ORB.init().get_primitive_tc(TCKind.from_int(8)),
                                               null
                                            ),
                                            new StructMember(
                                               "list",
                                               ORB.init().create_alias_tc(PointListHelper.id(),"PointList",ORB.init().create_sequence_tc(0,ORB.init().create_struct_tc(WTPointHelper.id(),"WTPoint",new StructMember[]
                                               {
                                                  new StructMember(
                                                     "x",
                                                     ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                                     null
                                                  ),
                                                  new StructMember(
                                                     "y",
                                                     ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                                     null
                                                  )
                                               }))),
                                               null
                                            )
                                         }),
                                         null
                                      ),
                                      new StructMember(
                                         "is8Connected",
                                         ORB.init().get_primitive_tc(TCKind.from_int(8)),
                                         null
                                      ),
                                      new StructMember(
                                         "isBorderBlob",
                                         ORB.init().get_primitive_tc(TCKind.from_int(8)),
                                         null
                                      ),
                                      new StructMember(
                                         "isInRangeBlob",
                                         ORB.init().get_primitive_tc(TCKind.from_int(8)),
                                         null
                                      )
                                   }),
                                   null
                                ),
                                new StructMember(
                                   "circ",
                                   ORB.init().create_struct_tc(SCircleHelper.id(),"SCircle",new StructMember[]
                                   {
                                      new StructMember(
                                         "center",
                                         ORB.init().create_struct_tc(WTPointHelper.id(),"WTPoint",new StructMember[]
                                         {
                                            new StructMember(
                                               "x",
                                               ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                               null
                                            ),
                                            new StructMember(
                                               "y",
                                               ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                               null
                                            )
                                         }),
                                         null
                                      ),
                                      new StructMember(
                                         "radius",
                                         ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                         null
                                      )
                                   }),
                                   null
                                ),
                                new StructMember(
                                   "ell",
                                   ORB.init().create_struct_tc(SEllipseHelper.id(),"SEllipse",new StructMember[]
                                   {
                                      new StructMember(
                                         "foci1",
                                         ORB.init().create_struct_tc(WTPointHelper.id(),"WTPoint",new StructMember[]
                                         {
                                            new StructMember(
                                               "x",
                                               ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                               null
                                            ),
                                            new StructMember(
                                               "y",
                                               ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                               null
                                            )
                                         }),
                                         null
                                      ),
                                      new StructMember(
                                         "foci2",
                                         ORB.init().create_struct_tc(WTPointHelper.id(),"WTPoint",new StructMember[]
                                         {
                                            new StructMember(
                                               "x",
                                               ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                               null
                                            ),
                                            new StructMember(
                                               "y",
                                               ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                               null
                                            )
                                         }),
                                         null
                                      ),
                                      new StructMember(
                                         "distance",
                                         ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                         null
                                      )
                                   }),
                                   null
                                ),
                                new StructMember(
                                   "ply",
                                   ORB.init().create_struct_tc(SPolygonHelper.id(),"SPolygon",new StructMember[]
                                   {
                                      new StructMember(
                                         "ptList",
                                         ORB.init().create_struct_tc(WTPointListHelper.id(),"WTPointList",new StructMember[]
                                         {
                                            new StructMember(
                                               "isNull",
                                               ORB.init().get_primitive_tc(TCKind.from_int(8)),
                                               null
                                            ),
                                            new StructMember(
                                               "list",
                                               ORB.init().create_alias_tc(PointListHelper.id(),"PointList",ORB.init().create_sequence_tc(0,ORB.init().create_struct_tc(WTPointHelper.id(),"WTPoint",new StructMember[]
                                               {
                                                  new StructMember(
                                                     "x",
                                                     ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                                     null
                                                  ),
                                                  new StructMember(
                                                     "y",
                                                     ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                                     null
                                                  )
                                               }))),
                                               null
                                            )
                                         }),
                                         null
                                      )
                                   }),
                                   null
                                ),
                                new StructMember(
                                   "rct",
                                   ORB.init().create_struct_tc(SRectHelper.id(),"SRect",new StructMember[]
                                   {
                                      new StructMember(
                                         "org",
                                         ORB.init().create_struct_tc(WTOriginHelper.id(),"WTOrigin",new StructMember[]
                                         {
                                            new StructMember(
                                               "pt",
                                               ORB.init().create_struct_tc(WTPointHelper.id(),"WTPoint",new StructMember[]
                                               {
                                                  new StructMember(
                                                     "x",
                                                     ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                                     null
                                                  ),
                                                  new StructMember(
                                                     "y",
                                                     ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                                     null
                                                  )
                                               }),
                                               null
                                            ),
                                            new StructMember(
                                               "angle",
                                               ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                               null
                                            )
                                         }),
                                         null
                                      ),
                                      new StructMember(
                                         "sz",
                                         ORB.init().create_struct_tc(WTSizeHelper.id(),"WTSize",new StructMember[]
                                         {
                                            new StructMember(
                                               "width",
                                               ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                               null
                                            ),
                                            new StructMember(
                                               "height",
                                               ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                               null
                                            )
                                         }),
                                         null
                                      )
                                   }),
                                   null
                                )
                             })),
                             null
                          ),
                          new StructMember(
                             "annotation",
                             ORB.init().create_struct_tc(WTStringHelper.id(),"WTString",new StructMember[]
                             {
                                new StructMember(
                                   "pptStr",
                                   ORB.init().create_alias_tc(PptStringHelper.id(),"PptString",ORB.init().create_sequence_tc(0,ORB.init().get_primitive_tc(TCKind.from_int(10)))),
                                   null
                                ),
                                new StructMember(
                                   "strLen",
                                   ORB.init().get_primitive_tc(TCKind.from_int(3)),
                                   null
                                )
                             }),
                             null
                          )
                       }),
                       null
                    )
                 }),
                 null
              ),
              new StructMember(
                 "conic",
                 ORB.init().create_struct_tc(WTConicHelper.id(),"WTConic",new StructMember[]
                 {
                    new StructMember(
                       "conType",
                       ORB.init().create_enum_tc(ConicTypeHelper.id(),"ConicType",new String[]{"kEllipseConicType","kHyperbolaConicType","kInvalidConicType","kLineConicType","kParabolaConicType","kPointConicType"}),
                       null
                    ),
                    new StructMember(
                       "a",
                       ORB.init().get_primitive_tc(TCKind.from_int(7)),
                       null
                    ),
                    new StructMember(
                       "b",
                       ORB.init().get_primitive_tc(TCKind.from_int(7)),
                       null
                    ),
                    new StructMember(
                       "c",
                       ORB.init().get_primitive_tc(TCKind.from_int(7)),
                       null
                    ),
                    new StructMember(
                       "d",
                       ORB.init().get_primitive_tc(TCKind.from_int(7)),
                       null
                    ),
                    new StructMember(
                       "e",
                       ORB.init().get_primitive_tc(TCKind.from_int(7)),
                       null
                    ),
                    new StructMember(
                       "f",
                       ORB.init().get_primitive_tc(TCKind.from_int(7)),
                       null
                    )
                 }),
                 null
              ),
              new StructMember(
                 "corner",
                 ORB.init().create_struct_tc(WTCornerHelper.id(),"WTCorner",new StructMember[]
                 {
                    new StructMember(
                       "cornerPt",
                       ORB.init().create_struct_tc(WTPointHelper.id(),"WTPoint",new StructMember[]
                       {
                          new StructMember(
                             "x",
                             ORB.init().get_primitive_tc(TCKind.from_int(7)),
                             null
                          ),
                          new StructMember(
                             "y",
                             ORB.init().get_primitive_tc(TCKind.from_int(7)),
                             null
                          )
                       }),
                       null
                    ),
                    new StructMember(
                       "includedAngle",
                       ORB.init().get_primitive_tc(TCKind.from_int(7)),
                       null
                    ),
                    new StructMember(
                       "bisector",
                       ORB.init().create_struct_tc(WTVectorHelper.id(),"WTVector",new StructMember[]
                       {
                          new StructMember(
                             "xMag",
                             ORB.init().get_primitive_tc(TCKind.from_int(7)),
                             null
                          ),
                          new StructMember(
                             "yMag",
                             ORB.init().get_primitive_tc(TCKind.from_int(7)),
                             null
                          )
                       }),
                       null
                    )
                 }),
                 null
              ),
              new StructMember(
                 "spline",
                 ORB.init().create_struct_tc(WTCSplineHelper.id(),"WTCSpline",new StructMember[]
                 {
                    new StructMember(
                       "isNull",
                       ORB.init().get_primitive_tc(TCKind.from_int(8)),
                       null
                    ),
                    new StructMember(
                       "controlPts",
                       ORB.init().create_struct_tc(WTPointListHelper.id(),"WTPointList",new StructMember[]
                       {
                          new StructMember(
                             "isNull",
                             ORB.init().get_primitive_tc(TCKind.from_int(8)),
                             null
                          ),
                          new StructMember(
                             "list",
                             ORB.init().create_alias_tc(PointListHelper.id(),"PointList",ORB.init().create_sequence_tc(0,ORB.init().create_struct_tc(WTPointHelper.id(),"WTPoint",new StructMember[]
                             {
                                new StructMember(
                                   "x",
                                   ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                   null
                                ),
                                new StructMember(
                                   "y",
                                   ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                   null
                                )
                             }))),
                             null
                          )
                       }),
                       null
                    )
                 }),
                 null
              ),
              new StructMember(
                 "edge",
                 ORB.init().create_struct_tc(WTEdgeHelper.id(),"WTEdge",new StructMember[]
                 {
                    new StructMember(
                       "isNull",
                       ORB.init().get_primitive_tc(TCKind.from_int(8)),
                       null
                    ),
                    new StructMember(
                       "verticies",
                       ORB.init().create_struct_tc(WTPointListHelper.id(),"WTPointList",new StructMember[]
                       {
                          new StructMember(
                             "isNull",
                             ORB.init().get_primitive_tc(TCKind.from_int(8)),
                             null
                          ),
                          new StructMember(
                             "list",
                             ORB.init().create_alias_tc(PointListHelper.id(),"PointList",ORB.init().create_sequence_tc(0,ORB.init().create_struct_tc(WTPointHelper.id(),"WTPoint",new StructMember[]
                             {
                                new StructMember(
                                   "x",
                                   ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                   null
                                ),
                                new StructMember(
                                   "y",
                                   ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                   null
                                )
                             }))),
                             null
                          )
                       }),
                       null
                    )
                 }),
                 null
              ),
              new StructMember(
                 "ellipse",
                 ORB.init().create_struct_tc(WTEllipseHelper.id(),"WTEllipse",new StructMember[]
                 {
                    new StructMember(
                       "wtShp",
                       ORB.init().create_struct_tc(WTShapeHelper.id(),"WTShape",new StructMember[]
                       {
                          new StructMember(
                             "isNull",
                             ORB.init().get_primitive_tc(TCKind.from_int(8)),
                             null
                          ),
                          new StructMember(
                             "sShp",
                             ORB.init().create_struct_tc(SShapeHelper.id(),"SShape",new StructMember[]
                             {
                                new StructMember(
                                   "shpType",
                                   ORB.init().create_enum_tc(ShapeTypeHelper.id(),"ShapeType",new String[]{"kBlobShapeType","kCircleShapeType","kEllipseShapeType","kPolygonShapeType","kRectShapeType"}),
                                   null
                                ),
                                new StructMember(
                                   "blb",
                                   ORB.init().create_struct_tc(SBlobHelper.id(),"SBlob",new StructMember[]
                                   {
                                      new StructMember(
                                         "blobOutline",
                                         ORB.init().create_struct_tc(WTPointListHelper.id(),"WTPointList",new StructMember[]
                                         {
                                            new StructMember(
                                               "isNull",
                                               ORB.init().get_primitive_tc(TCKind.from_int(8)),
                                               null
                                            ),
                                            new StructMember(
                                               "list",
                                               ORB.init().create_alias_tc(PointListHelper.id(),"PointList",ORB.init().create_sequence_tc(0,ORB.init().create_struct_tc(WTPointHelper.id(),"WTPoint",new StructMember[]
                                               {
                                                  new StructMember(
                                                     "x",
                                                     ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                                     null
                                                  ),
                                                  new StructMember(
                                                     "y",
                                                     ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                                     null
                                                  )
                                               }))),
                                               null
                                            )
                                         }),
                                         null
                                      ),
                                      new StructMember(
                                         "is8Connected",
                                         ORB.init().get_primitive_tc(TCKind.from_int(8)),
                                         null
                                      ),
                                      new StructMember(
                                         "isBorderBlob",
                                         ORB.init().get_primitive_tc(TCKind.from_int(8)),
                                         null
                                      ),
                                      new StructMember(
                                         "isInRangeBlob",
                                         ORB.init().get_primitive_tc(TCKind.from_int(8)),
                                         null
                                      )
                                   }),
                                   null
                                ),
                                new StructMember(
                                   "circ",
                                   ORB.init().create_struct_tc(SCircleHelper.id(),"SCircle",new StructMember[]
                                   {
                                      new StructMember(
                                         "center",
                                         ORB.init().create_struct_tc(WTPointHelper.id(),"WTPoint",new StructMember[]
                                         {
                                            new StructMember(
                                               "x",
                                               ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                               null
                                            ),
                                            new StructMember(
                                               "y",
                                               ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                               null
                                            )
                                         }),
                                         null
                                      ),
                                      new StructMember(
                                         "radius",
                                         ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                         null
                                      )
                                   }),
                                   null
                                ),
                                new StructMember(
                                   "ell",
                                   ORB.init().create_struct_tc(SEllipseHelper.id(),"SEllipse",new StructMember[]
                                   {
                                      new StructMember(
                                         "foci1",
                                         ORB.init().create_struct_tc(WTPointHelper.id(),"WTPoint",new StructMember[]
                                         {
                                            new StructMember(
                                               "x",
                                               ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                               null
                                            ),
                                            new StructMember(
                                               "y",
                                               ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                               null
                                            )
                                         }),
                                         null
                                      ),
                                      new StructMember(
                                         "foci2",
                                         ORB.init().create_struct_tc(WTPointHelper.id(),"WTPoint",new StructMember[]
                                         {
                                            new StructMember(
                                               "x",
                                               ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                               null
                                            ),
                                            new StructMember(
                                               "y",
                                               ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                               null
                                            )
                                         }),
                                         null
                                      ),
                                      new StructMember(
                                         "distance",
                                         ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                         null
                                      )
                                   }),
                                   null
                                ),
                                new StructMember(
                                   "ply",
                                   ORB.init().create_struct_tc(SPolygonHelper.id(),"SPolygon",new StructMember[]
                                   {
                                      new StructMember(
                                         "ptList",
                                         ORB.init().create_struct_tc(WTPointListHelper.id(),"WTPointList",new StructMember[]
                                         {
                                            new StructMember(
                                               "isNull",
                                               ORB.init().get_primitive_tc(TCKind.from_int(8)),
                                               null
                                            ),
                                            new StructMember(
                                               "list",
                                               ORB.init().create_alias_tc(PointListHelper.id(),"PointList",ORB.init().create_sequence_tc(0,ORB.init().create_struct_tc(WTPointHelper.id(),"WTPoint",new StructMember[]
                                               {
                                                  new StructMember(
                                                     "x",
                                                     ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                                     null
                                                  ),
                                                  new StructMember(
                                                     "y",
                                                     ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                                     null
                                                  )
                                               }))),
                                               null
                                            )
                                         }),
                                         null
                                      )
                                   }),
                                   null
                                ),
                                new StructMember(
                                   "rct",
                                   ORB.init().create_struct_tc(SRectHelper.id(),"SRect",new StructMember[]
                                   {
                                      new StructMember(
                                         "org",
                                         ORB.init().create_struct_tc(WTOriginHelper.id(),"WTOrigin",new StructMember[]
                                         {
                                            new StructMember(
                                               "pt",
                                               ORB.init().create_struct_tc(WTPointHelper.id(),"WTPoint",new StructMember[]
                                               {
                                                  new StructMember(
                                                     "x",
                                                     ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                                     null
                                                  ),
                                                  new StructMember(
                                                     "y",
                                                     ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                                     null
                                                  )
                                               }),
                                               null
                                            ),
                                            new StructMember(
                                               "angle",
                                               ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                               null
                                            )
                                         }),
                                         null
                                      ),
                                      new StructMember(
                                         "sz",
                                         ORB.init().create_struct_tc(WTSizeHelper.id(),"WTSize",new StructMember[]
                                         {
                                            new StructMember(
                                               "width",
                                               ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                               null
                                            ),
                                            new StructMember(
                                               "height",
                                               ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                               null
                                            )
                                         }),
                                         null
                                      )
                                   }),
                                   null
                                )
                             }),
                             null
                          ),
                          new StructMember(
                             "holeList",
                             ORB.init().create_sequence_tc(0,ORB.init().create_struct_tc(SShapeHelper.id(),"SShape",new StructMember[]
                             {
                                new StructMember(
                                   "shpType",
                                   ORB.init().create_enum_tc(ShapeTypeHelper.id(),"ShapeType",new String[]{"kBlobShapeType","kCircleShapeType","kEllipseShapeType","kPolygonShapeType","kRectShapeType"}),
                                   null
                                ),
                                new StructMember(
                                   "blb",
                                   ORB.init().create_struct_tc(SBlobHelper.id(),"SBlob",new StructMember[]
                                   {
                                      new StructMember(
                                         "blobOutline",
                                         ORB.init().create_struct_tc(WTPointListHelper.id(),"WTPointList",new StructMember[]
                                         {
                                            new StructMember(
                                               "isNull",
                                               ORB.init().get_primitive_tc(TCKind.from_int(8)),
                                               null
                                            ),
                                            new StructMember(
                                               "list",
                                               ORB.init().create_alias_tc(PointListHelper.id(),"PointList",ORB.init().create_sequence_tc(0,ORB.init().create_struct_tc(WTPointHelper.id(),"WTPoint",new StructMember[]
                                               {
                                                  new StructMember(
                                                     "x",
                                                     ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                                     null
                                                  ),
                                                  new StructMember(
                                                     "y",
                                                     ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                                     null
                                                  )
                                               }))),
                                               null
                                            )
                                         }),
                                         null
                                      ),
                                      new StructMember(
                                         "is8Connected",
                                         ORB.init().get_primitive_tc(TCKind.from_int(8)),
                                         null
                                      ),
                                      new StructMember(
                                         "isBorderBlob",
                                         ORB.init().get_primitive_tc(TCKind.from_int(8)),
                                         null
                                      ),
                                      new StructMember(
                                         "isInRangeBlob",
                                         ORB.init().get_primitive_tc(TCKind.from_int(8)),
                                         null
                                      )
                                   }),
                                   null
                                ),
                                new StructMember(
                                   "circ",
                                   ORB.init().create_struct_tc(SCircleHelper.id(),"SCircle",new StructMember[]
                                   {
                                      new StructMember(
                                         "center",
                                         ORB.init().create_struct_tc(WTPointHelper.id(),"WTPoint",new StructMember[]
                                         {
                                            new StructMember(
                                               "x",
                                               ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                               null
                                            ),
                                            new StructMember(
                                               "y",
                                               ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                               null
                                            )
                                         }),
                                         null
                                      ),
                                      new StructMember(
                                         "radius",
                                         ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                         null
                                      )
                                   }),
                                   null
                                ),
                                new StructMember(
                                   "ell",
                                   ORB.init().create_struct_tc(SEllipseHelper.id(),"SEllipse",new StructMember[]
                                   {
                                      new StructMember(
                                         "foci1",
                                         ORB.init().create_struct_tc(WTPointHelper.id(),"WTPoint",new StructMember[]
                                         {
                                            new StructMember(
                                               "x",
                                               ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                               null
                                            ),
                                            new StructMember(
                                               "y",
                                               ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                               null
                                            )
                                         }),
                                         null
                                      ),
                                      new StructMember(
                                         "foci2",
                                         ORB.init().create_struct_tc(WTPointHelper.id(),"WTPoint",new StructMember[]
                                         {
                                            new StructMember(
                                               "x",
                                               ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                               null
                                            ),
                                            new StructMember(
                                               "y",
                                               ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                               null
                                            )
                                         }),
                                         null
                                      ),
                                      new StructMember(
                                         "distance",
                                         ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                         null
                                      )
                                   }),
                                   null
                                ),
                                new StructMember(
                                   "ply",
                                   ORB.init().create_struct_tc(SPolygonHelper.id(),"SPolygon",new StructMember[]
                                   {
                                      new StructMember(
                                         "ptList",
                                         ORB.init().create_struct_tc(WTPointListHelper.id(),"WTPointList",new StructMember[]
                                         {
                                            new StructMember(
                                               "isNull",
                                               ORB.init().get_primitive_tc(TCKind.from_int(8)),
                                               null
                                            ),
                                            new StructMember(
                                               "list",
                                               ORB.init().create_alias_tc(PointListHelper.id(),"PointList",ORB.init().create_sequence_tc(0,ORB.init().create_struct_tc(WTPointHelper.id(),"WTPoint",new StructMember[]
                                               {
                                                  new StructMember(
                                                     "x",
                                                     ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                                     null
                                                  ),
                                                  new StructMember(
                                                     "y",
                                                     ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                                     null
                                                  )
                                               }))),
                                               null
                                            )
                                         }),
                                         null
                                      )
                                   }),
                                   null
                                ),
                                new StructMember(
                                   "rct",
                                   ORB.init().create_struct_tc(SRectHelper.id(),"SRect",new StructMember[]
                                   {
                                      new StructMember(
                                         "org",
                                         ORB.init().create_struct_tc(WTOriginHelper.id(),"WTOrigin",new StructMember[]
                                         {
                                            new StructMember(
                                               "pt",
                                               ORB.init().create_struct_tc(WTPointHelper.id(),"WTPoint",new StructMember[]
                                               {
                                                  new StructMember(
                                                     "x",
                                                     ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                                     null
                                                  ),
                                                  new StructMember(
                                                     "y",
                                                     ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                                     null
                                                  )
                                               }),
                                               null
                                            ),
                                            new StructMember(
                                               "angle",
                                               ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                               null
                                            )
                                         }),
                                         null
                                      ),
                                      new StructMember(
                                         "sz",
                                         ORB.init().create_struct_tc(WTSizeHelper.id(),"WTSize",new StructMember[]
                                         {
                                            new StructMember(
                                               "width",
                                               ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                               null
                                            ),
                                            new StructMember(
                                               "height",
                                               ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                               null
                                            )
                                         }),
                                         null
                                      )
                                   }),
                                   null
                                )
                             })),
                             null
                          ),
                          new StructMember(
                             "annotation",
                             ORB.init().create_struct_tc(WTStringHelper.id(),"WTString",new StructMember[]
                             {
                                new StructMember(
                                   "pptStr",
                                   ORB.init().create_alias_tc(PptStringHelper.id(),"PptString",ORB.init().create_sequence_tc(0,ORB.init().get_primitive_tc(TCKind.from_int(10)))),
                                   null
                                ),
                                new StructMember(
                                   "strLen",
                                   ORB.init().get_primitive_tc(TCKind.from_int(3)),
                                   null
                                )
                             }),
                             null
                          )
                       }),
                       null
                    )
                 }),
                 null
              ),
              new StructMember(
                 "lineSegment",
                 ORB.init().create_struct_tc(WTLineSegmentHelper.id(),"WTLineSegment",new StructMember[]
                 {
                    new StructMember(
                       "startPt",
                       ORB.init().create_struct_tc(WTPointHelper.id(),"WTPoint",new StructMember[]
                       {
                          new StructMember(
                             "x",
                             ORB.init().get_primitive_tc(TCKind.from_int(7)),
                             null
                          ),
                          new StructMember(
                             "y",
                             ORB.init().get_primitive_tc(TCKind.from_int(7)),
                             null
                          )
                       }),
                       null
                    ),
                    new StructMember(
                       "endPt",
                       ORB.init().create_struct_tc(WTPointHelper.id(),"WTPoint",new StructMember[]
                       {
                          new StructMember(
                             "x",
                             ORB.init().get_primitive_tc(TCKind.from_int(7)),
                             null
                          ),
                          new StructMember(
                             "y",
                             ORB.init().get_primitive_tc(TCKind.from_int(7)),
                             null
                          )
                       }),
                       null
                    )
                 }),
                 null
              ),
              new StructMember(
                 "polygon",
                 ORB.init().create_struct_tc(WTPolygonHelper.id(),"WTPolygon",new StructMember[]
                 {
                    new StructMember(
                       "wtShp",
                       ORB.init().create_struct_tc(WTShapeHelper.id(),"WTShape",new StructMember[]
                       {
                          new StructMember(
                             "isNull",
                             ORB.init().get_primitive_tc(TCKind.from_int(8)),
                             null
                          ),
                          new StructMember(
                             "sShp",
                             ORB.init().create_struct_tc(SShapeHelper.id(),"SShape",new StructMember[]
                             {
                                new StructMember(
                                   "shpType",
                                   ORB.init().create_enum_tc(ShapeTypeHelper.id(),"ShapeType",new String[]{"kBlobShapeType","kCircleShapeType","kEllipseShapeType","kPolygonShapeType","kRectShapeType"}),
                                   null
                                ),
                                new StructMember(
                                   "blb",
                                   ORB.init().create_struct_tc(SBlobHelper.id(),"SBlob",new StructMember[]
                                   {
                                      new StructMember(
                                         "blobOutline",
                                         ORB.init().create_struct_tc(WTPointListHelper.id(),"WTPointList",new StructMember[]
                                         {
                                            new StructMember(
                                               "isNull",
                                               ORB.init().get_primitive_tc(TCKind.from_int(8)),
                                               null
                                            ),
                                            new StructMember(
                                               "list",
                                               ORB.init().create_alias_tc(PointListHelper.id(),"PointList",ORB.init().create_sequence_tc(0,ORB.init().create_struct_tc(WTPointHelper.id(),"WTPoint",new StructMember[]
                                               {
                                                  new StructMember(
                                                     "x",
                                                     ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                                     null
                                                  ),
                                                  new StructMember(
                                                     "y",
                                                     ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                                     null
                                                  )
                                               }))),
                                               null
                                            )
                                         }),
                                         null
                                      ),
                                      new StructMember(
                                         "is8Connected",
                                         ORB.init().get_primitive_tc(TCKind.from_int(8)),
                                         null
                                      ),
                                      new StructMember(
                                         "isBorderBlob",
                                         ORB.init().get_primitive_tc(TCKind.from_int(8)),
                                         null
                                      ),
                                      new StructMember(
                                         "isInRangeBlob",
                                         ORB.init().get_primitive_tc(TCKind.from_int(8)),
                                         null
                                      )
                                   }),
                                   null
                                ),
                                new StructMember(
                                   "circ",
                                   ORB.init().create_struct_tc(SCircleHelper.id(),"SCircle",new StructMember[]
                                   {
                                      new StructMember(
                                         "center",
                                         ORB.init().create_struct_tc(WTPointHelper.id(),"WTPoint",new StructMember[]
                                         {
                                            new StructMember(
                                               "x",
                                               ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                               null
                                            ),
                                            new StructMember(
                                               "y",
                                               ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                               null
                                            )
                                         }),
                                         null
                                      ),
                                      new StructMember(
                                         "radius",
                                         ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                         null
                                      )
                                   }),
                                   null
                                ),
                                new StructMember(
                                   "ell",
                                   ORB.init().create_struct_tc(SEllipseHelper.id(),"SEllipse",new StructMember[]
                                   {
                                      new StructMember(
                                         "foci1",
                                         ORB.init().create_struct_tc(WTPointHelper.id(),"WTPoint",new StructMember[]
                                         {
                                            new StructMember(
                                               "x",
                                               ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                               null
                                            ),
                                            new StructMember(
                                               "y",
                                               ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                               null
                                            )
                                         }),
                                         null
                                      ),
                                      new StructMember(
                                         "foci2",
                                         ORB.init().create_struct_tc(WTPointHelper.id(),"WTPoint",new StructMember[]
                                         {
                                            new StructMember(
                                               "x",
                                               ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                               null
                                            ),
                                            new StructMember(
                                               "y",
                                               ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                               null
                                            )
                                         }),
                                         null
                                      ),
                                      new StructMember(
                                         "distance",
                                         ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                         null
                                      )
                                   }),
                                   null
                                ),
                                new StructMember(
                                   "ply",
                                   ORB.init().create_struct_tc(SPolygonHelper.id(),"SPolygon",new StructMember[]
                                   {
                                      new StructMember(
                                         "ptList",
                                         ORB.init().create_struct_tc(WTPointListHelper.id(),"WTPointList",new StructMember[]
                                         {
                                            new StructMember(
                                               "isNull",
                                               ORB.init().get_primitive_tc(TCKind.from_int(8)),
                                               null
                                            ),
                                            new StructMember(
                                               "list",
                                               ORB.init().create_alias_tc(PointListHelper.id(),"PointList",ORB.init().create_sequence_tc(0,ORB.init().create_struct_tc(WTPointHelper.id(),"WTPoint",new StructMember[]
                                               {
                                                  new StructMember(
                                                     "x",
                                                     ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                                     null
                                                  ),
                                                  new StructMember(
                                                     "y",
                                                     ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                                     null
                                                  )
                                               }))),
                                               null
                                            )
                                         }),
                                         null
                                      )
                                   }),
                                   null
                                ),
                                new StructMember(
                                   "rct",
                                   ORB.init().create_struct_tc(SRectHelper.id(),"SRect",new StructMember[]
                                   {
                                      new StructMember(
                                         "org",
                                         ORB.init().create_struct_tc(WTOriginHelper.id(),"WTOrigin",new StructMember[]
                                         {
                                            new StructMember(
                                               "pt",
                                               ORB.init().create_struct_tc(WTPointHelper.id(),"WTPoint",new StructMember[]
                                               {
                                                  new StructMember(
                                                     "x",
                                                     ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                                     null
                                                  ),
                                                  new StructMember(
                                                     "y",
                                                     ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                                     null
                                                  )
                                               }),
                                               null
                                            ),
                                            new StructMember(
                                               "angle",
                                               ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                               null
                                            )
                                         }),
                                         null
                                      ),
                                      new StructMember(
                                         "sz",
                                         ORB.init().create_struct_tc(WTSizeHelper.id(),"WTSize",new StructMember[]
                                         {
                                            new StructMember(
                                               "width",
                                               ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                               null
                                            ),
                                            new StructMember(
                                               "height",
                                               ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                               null
                                            )
                                         }),
                                         null
                                      )
                                   }),
                                   null
                                )
                             }),
                             null
                          ),
                          new StructMember(
                             "holeList",
                             ORB.init().create_sequence_tc(0,ORB.init().create_struct_tc(SShapeHelper.id(),"SShape",new StructMember[]
                             {
                                new StructMember(
                                   "shpType",
                                   ORB.init().create_enum_tc(ShapeTypeHelper.id(),"ShapeType",new String[]{"kBlobShapeType","kCircleShapeType","kEllipseShapeType","kPolygonShapeType","kRectShapeType"}),
                                   null
                                ),
                                new StructMember(
                                   "blb",
                                   ORB.init().create_struct_tc(SBlobHelper.id(),"SBlob",new StructMember[]
                                   {
                                      new StructMember(
                                         "blobOutline",
                                         ORB.init().create_struct_tc(WTPointListHelper.id(),"WTPointList",new StructMember[]
                                         {
                                            new StructMember(
                                               "isNull",
                                               ORB.init().get_primitive_tc(TCKind.from_int(8)),
                                               null
                                            ),
                                            new StructMember(
                                               "list",
                                               ORB.init().create_alias_tc(PointListHelper.id(),"PointList",ORB.init().create_sequence_tc(0,ORB.init().create_struct_tc(WTPointHelper.id(),"WTPoint",new StructMember[]
                                               {
                                                  new StructMember(
                                                     "x",
                                                     ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                                     null
                                                  ),
                                                  new StructMember(
                                                     "y",
                                                     ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                                     null
                                                  )
                                               }))),
                                               null
                                            )
                                         }),
                                         null
                                      ),
                                      new StructMember(
                                         "is8Connected",
                                         ORB.init().get_primitive_tc(TCKind.from_int(8)),
                                         null
                                      ),
                                      new StructMember(
                                         "isBorderBlob",
                                         ORB.init().get_primitive_tc(TCKind.from_int(8)),
                                         null
                                      ),
                                      new StructMember(
                                         "isInRangeBlob",
                                         ORB.init().get_primitive_tc(TCKind.from_int(8)),
                                         null
                                      )
                                   }),
                                   null
                                ),
                                new StructMember(
                                   "circ",
                                   ORB.init().create_struct_tc(SCircleHelper.id(),"SCircle",new StructMember[]
                                   {
                                      new StructMember(
                                         "center",
                                         ORB.init().create_struct_tc(WTPointHelper.id(),"WTPoint",new StructMember[]
                                         {
                                            new StructMember(
                                               "x",
                                               ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                               null
                                            ),
                                            new StructMember(
                                               "y",
                                               ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                               null
                                            )
                                         }),
                                         null
                                      ),
                                      new StructMember(
                                         "radius",
                                         ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                         null
                                      )
                                   }),
                                   null
                                ),
                                new StructMember(
                                   "ell",
                                   ORB.init().create_struct_tc(SEllipseHelper.id(),"SEllipse",new StructMember[]
                                   {
                                      new StructMember(
                                         "foci1",
                                         ORB.init().create_struct_tc(WTPointHelper.id(),"WTPoint",new StructMember[]
                                         {
                                            new StructMember(
                                               "x",
                                               ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                               null
                                            ),
                                            new StructMember(
                                               "y",
                                               ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                               null
                                            )
                                         }),
                                         null
                                      ),
                                      new StructMember(
                                         "foci2",
                                         ORB.init().create_struct_tc(WTPointHelper.id(),"WTPoint",new StructMember[]
                                         {
                                            new StructMember(
                                               "x",
                                               ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                               null
                                            ),
                                            new StructMember(
                                               "y",
                                               ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                               null
                                            )
                                         }),
                                         null
                                      ),
                                      new StructMember(
                                         "distance",
                                         ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                         null
                                      )
                                   }),
                                   null
                                ),
                                new StructMember(
                                   "ply",
                                   ORB.init().create_struct_tc(SPolygonHelper.id(),"SPolygon",new StructMember[]
                                   {
                                      new StructMember(
                                         "ptList",
                                         ORB.init().create_struct_tc(WTPointListHelper.id(),"WTPointList",new StructMember[]
                                         {
                                            new StructMember(
                                               "isNull",
                                               ORB.init().get_primitive_tc(TCKind.from_int(8)),
                                               null
                                            ),
                                            new StructMember(
                                               "list",
                                               ORB.init().create_alias_tc(PointListHelper.id(),"PointList",ORB.init().create_sequence_tc(0,ORB.init().create_struct_tc(WTPointHelper.id(),"WTPoint",new StructMember[]
                                               {
                                                  new StructMember(
                                                     "x",
                                                     ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                                     null
                                                  ),
                                                  new StructMember(
                                                     "y",
                                                     ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                                     null
                                                  )
                                               }))),
                                               null
                                            )
                                         }),
                                         null
                                      )
                                   }),
                                   null
                                ),
                                new StructMember(
                                   "rct",
                                   ORB.init().create_struct_tc(SRectHelper.id(),"SRect",new StructMember[]
                                   {
                                      new StructMember(
                                         "org",
                                         ORB.init().create_struct_tc(WTOriginHelper.id(),"WTOrigin",new StructMember[]
                                         {
                                            new StructMember(
                                               "pt",
                                               ORB.init().create_struct_tc(WTPointHelper.id(),"WTPoint",new StructMember[]
                                               {
                                                  new StructMember(
                                                     "x",
                                                     ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                                     null
                                                  ),
                                                  new StructMember(
                                                     "y",
                                                     ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                                     null
                                                  )
                                               }),
                                               null
                                            ),
                                            new StructMember(
                                               "angle",
                                               ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                               null
                                            )
                                         }),
                                         null
                                      ),
                                      new StructMember(
                                         "sz",
                                         ORB.init().create_struct_tc(WTSizeHelper.id(),"WTSize",new StructMember[]
                                         {
                                            new StructMember(
                                               "width",
                                               ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                               null
                                            ),
                                            new StructMember(
                                               "height",
                                               ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                               null
                                            )
                                         }),
                                         null
                                      )
                                   }),
                                   null
                                )
                             })),
                             null
                          ),
                          new StructMember(
                             "annotation",
                             ORB.init().create_struct_tc(WTStringHelper.id(),"WTString",new StructMember[]
                             {
                                new StructMember(
                                   "pptStr",
                                   ORB.init().create_alias_tc(PptStringHelper.id(),"PptString",ORB.init().create_sequence_tc(0,ORB.init().get_primitive_tc(TCKind.from_int(10)))),
                                   null
                                ),
                                new StructMember(
                                   "strLen",
                                   ORB.init().get_primitive_tc(TCKind.from_int(3)),
                                   null
                                )
                             }),
                             null
                          )
                       }),
                       null
                    )
                 }),
                 null
              ),
              new StructMember(
                 "rect",
                 ORB.init().create_struct_tc(WTRectHelper.id(),"WTRect",new StructMember[]
                 {
                    new StructMember(
                       "wtShp",
                       ORB.init().create_struct_tc(WTShapeHelper.id(),"WTShape",new StructMember[]
                       {
                          new StructMember(
                             "isNull",
                             ORB.init().get_primitive_tc(TCKind.from_int(8)),
                             null
                          ),
                          new StructMember(
                             "sShp",
                             ORB.init().create_struct_tc(SShapeHelper.id(),"SShape",new StructMember[]
                             {
                                new StructMember(
                                   "shpType",
                                   ORB.init().create_enum_tc(ShapeTypeHelper.id(),"ShapeType",new String[]{"kBlobShapeType","kCircleShapeType","kEllipseShapeType","kPolygonShapeType","kRectShapeType"}),
                                   null
                                ),
                                new StructMember(
                                   "blb",
                                   ORB.init().create_struct_tc(SBlobHelper.id(),"SBlob",new StructMember[]
                                   {
                                      new StructMember(
                                         "blobOutline",
                                         ORB.init().create_struct_tc(WTPointListHelper.id(),"WTPointList",new StructMember[]
                                         {
                                            new StructMember(
                                               "isNull",
                                               ORB.init().get_primitive_tc(TCKind.from_int(8)),
                                               null
                                            ),
                                            new StructMember(
                                               "list",
                                               ORB.init().create_alias_tc(PointListHelper.id(),"PointList",ORB.init().create_sequence_tc(0,ORB.init().create_struct_tc(WTPointHelper.id(),"WTPoint",new StructMember[]
                                               {
                                                  new StructMember(
                                                     "x",
                                                     ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                                     null
                                                  ),
                                                  new StructMember(
                                                     "y",
                                                     ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                                     null
                                                  )
                                               }))),
                                               null
                                            )
                                         }),
                                         null
                                      ),
                                      new StructMember(
                                         "is8Connected",
                                         ORB.init().get_primitive_tc(TCKind.from_int(8)),
                                         null
                                      ),
                                      new StructMember(
                                         "isBorderBlob",
                                         ORB.init().get_primitive_tc(TCKind.from_int(8)),
                                         null
                                      ),
                                      new StructMember(
                                         "isInRangeBlob",
                                         ORB.init().get_primitive_tc(TCKind.from_int(8)),
                                         null
                                      )
                                   }),
                                   null
                                ),
                                new StructMember(
                                   "circ",
                                   ORB.init().create_struct_tc(SCircleHelper.id(),"SCircle",new StructMember[]
                                   {
                                      new StructMember(
                                         "center",
                                         ORB.init().create_struct_tc(WTPointHelper.id(),"WTPoint",new StructMember[]
                                         {
                                            new StructMember(
                                               "x",
                                               ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                               null
                                            ),
                                            new StructMember(
                                               "y",
                                               ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                               null
                                            )
                                         }),
                                         null
                                      ),
                                      new StructMember(
                                         "radius",
                                         ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                         null
                                      )
                                   }),
                                   null
                                ),
                                new StructMember(
                                   "ell",
                                   ORB.init().create_struct_tc(SEllipseHelper.id(),"SEllipse",new StructMember[]
                                   {
                                      new StructMember(
                                         "foci1",
                                         ORB.init().create_struct_tc(WTPointHelper.id(),"WTPoint",new StructMember[]
                                         {
                                            new StructMember(
                                               "x",
                                               ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                               null
                                            ),
                                            new StructMember(
                                               "y",
                                               ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                               null
                                            )
                                         }),
                                         null
                                      ),
                                      new StructMember(
                                         "foci2",
                                         ORB.init().create_struct_tc(WTPointHelper.id(),"WTPoint",new StructMember[]
                                         {
                                            new StructMember(
                                               "x",
                                               ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                               null
                                            ),
                                            new StructMember(
                                               "y",
                                               ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                               null
                                            )
                                         }),
                                         null
                                      ),
                                      new StructMember(
                                         "distance",
                                         ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                         null
                                      )
                                   }),
                                   null
                                ),
                                new StructMember(
                                   "ply",
                                   ORB.init().create_struct_tc(SPolygonHelper.id(),"SPolygon",new StructMember[]
                                   {
                                      new StructMember(
                                         "ptList",
                                         ORB.init().create_struct_tc(WTPointListHelper.id(),"WTPointList",new StructMember[]
                                         {
                                            new StructMember(
                                               "isNull",
                                               ORB.init().get_primitive_tc(TCKind.from_int(8)),
                                               null
                                            ),
                                            new StructMember(
                                               "list",
                                               ORB.init().create_alias_tc(PointListHelper.id(),"PointList",ORB.init().create_sequence_tc(0,ORB.init().create_struct_tc(WTPointHelper.id(),"WTPoint",new StructMember[]
                                               {
                                                  new StructMember(
                                                     "x",
                                                     ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                                     null
                                                  ),
                                                  new StructMember(
                                                     "y",
                                                     ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                                     null
                                                  )
                                               }))),
                                               null
                                            )
                                         }),
                                         null
                                      )
                                   }),
                                   null
                                ),
                                new StructMember(
                                   "rct",
                                   ORB.init().create_struct_tc(SRectHelper.id(),"SRect",new StructMember[]
                                   {
                                      new StructMember(
                                         "org",
                                         ORB.init().create_struct_tc(WTOriginHelper.id(),"WTOrigin",new StructMember[]
                                         {
                                            new StructMember(
                                               "pt",
                                               ORB.init().create_struct_tc(WTPointHelper.id(),"WTPoint",new StructMember[]
                                               {
                                                  new StructMember(
                                                     "x",
                                                     ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                                     null
                                                  ),
                                                  new StructMember(
                                                     "y",
                                                     ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                                     null
                                                  )
                                               }),
                                               null
                                            ),
                                            new StructMember(
                                               "angle",
                                               ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                               null
                                            )
                                         }),
                                         null
                                      ),
                                      new StructMember(
                                         "sz",
                                         ORB.init().create_struct_tc(WTSizeHelper.id(),"WTSize",new StructMember[]
                                         {
                                            new StructMember(
                                               "width",
                                               ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                               null
                                            ),
                                            new StructMember(
                                               "height",
                                               ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                               null
                                            )
                                         }),
                                         null
                                      )
                                   }),
                                   null
                                )
                             }),
                             null
                          ),
                          new StructMember(
                             "holeList",
                             ORB.init().create_sequence_tc(0,ORB.init().create_struct_tc(SShapeHelper.id(),"SShape",new StructMember[]
                             {
                                new StructMember(
                                   "shpType",
                                   ORB.init().create_enum_tc(ShapeTypeHelper.id(),"ShapeType",new String[]{"kBlobShapeType","kCircleShapeType","kEllipseShapeType","kPolygonShapeType","kRectShapeType"}),
                                   null
                                ),
                                new StructMember(
                                   "blb",
                                   ORB.init().create_struct_tc(SBlobHelper.id(),"SBlob",new StructMember[]
                                   {
                                      new StructMember(
                                         "blobOutline",
                                         ORB.init().create_struct_tc(WTPointListHelper.id(),"WTPointList",new StructMember[]
                                         {
                                            new StructMember(
                                               "isNull",
                                               ORB.init().get_primitive_tc(TCKind.from_int(8)),
                                               null
                                            ),
                                            new StructMember(
                                               "list",
                                               ORB.init().create_alias_tc(PointListHelper.id(),"PointList",ORB.init().create_sequence_tc(0,ORB.init().create_struct_tc(WTPointHelper.id(),"WTPoint",new StructMember[]
                                               {
                                                  new StructMember(
                                                     "x",
                                                     ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                                     null
                                                  ),
                                                  new StructMember(
                                                     "y",
                                                     ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                                     null
                                                  )
                                               }))),
                                               null
                                            )
                                         }),
                                         null
                                      ),
                                      new StructMember(
                                         "is8Connected",
                                         ORB.init().get_primitive_tc(TCKind.from_int(8)),
                                         null
                                      ),
                                      new StructMember(
                                         "isBorderBlob",
                                         ORB.init().get_primitive_tc(TCKind.from_int(8)),
                                         null
                                      ),
                                      new StructMember(
                                         "isInRangeBlob",
                                         ORB.init().get_primitive_tc(TCKind.from_int(8)),
                                         null
                                      )
                                   }),
                                   null
                                ),
                                new StructMember(
                                   "circ",
                                   ORB.init().create_struct_tc(SCircleHelper.id(),"SCircle",new StructMember[]
                                   {
                                      new StructMember(
                                         "center",
                                         ORB.init().create_struct_tc(WTPointHelper.id(),"WTPoint",new StructMember[]
                                         {
                                            new StructMember(
                                               "x",
                                               ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                               null
                                            ),
                                            new StructMember(
                                               "y",
                                               ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                               null
                                            )
                                         }),
                                         null
                                      ),
                                      new StructMember(
                                         "radius",
                                         ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                         null
                                      )
                                   }),
                                   null
                                ),
                                new StructMember(
                                   "ell",
                                   ORB.init().create_struct_tc(SEllipseHelper.id(),"SEllipse",new StructMember[]
                                   {
                                      new StructMember(
                                         "foci1",
                                         ORB.init().create_struct_tc(WTPointHelper.id(),"WTPoint",new StructMember[]
                                         {
                                            new StructMember(
                                               "x",
                                               ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                               null
                                            ),
                                            new StructMember(
                                               "y",
                                               ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                               null
                                            )
                                         }),
                                         null
                                      ),
                                      new StructMember(
                                         "foci2",
                                         ORB.init().create_struct_tc(WTPointHelper.id(),"WTPoint",new StructMember[]
                                         {
                                            new StructMember(
                                               "x",
                                               ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                               null
                                            ),
                                            new StructMember(
                                               "y",
                                               ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                               null
                                            )
                                         }),
                                         null
                                      ),
                                      new StructMember(
                                         "distance",
                                         ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                         null
                                      )
                                   }),
                                   null
                                ),
                                new StructMember(
                                   "ply",
                                   ORB.init().create_struct_tc(SPolygonHelper.id(),"SPolygon",new StructMember[]
                                   {
                                      new StructMember(
                                         "ptList",
                                         ORB.init().create_struct_tc(WTPointListHelper.id(),"WTPointList",new StructMember[]
                                         {
                                            new StructMember(
                                               "isNull",
                                               ORB.init().get_primitive_tc(TCKind.from_int(8)),
                                               null
                                            ),
                                            new StructMember(
                                               "list",
                                               ORB.init().create_alias_tc(PointListHelper.id(),"PointList",ORB.init().create_sequence_tc(0,ORB.init().create_struct_tc(WTPointHelper.id(),"WTPoint",new StructMember[]
                                               {
                                                  new StructMember(
                                                     "x",
                                                     ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                                     null
                                                  ),
                                                  new StructMember(
                                                     "y",
                                                     ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                                     null
                                                  )
                                               }))),
                                               null
                                            )
                                         }),
                                         null
                                      )
                                   }),
                                   null
                                ),
                                new StructMember(
                                   "rct",
                                   ORB.init().create_struct_tc(SRectHelper.id(),"SRect",new StructMember[]
                                   {
                                      new StructMember(
                                         "org",
                                         ORB.init().create_struct_tc(WTOriginHelper.id(),"WTOrigin",new StructMember[]
                                         {
                                            new StructMember(
                                               "pt",
                                               ORB.init().create_struct_tc(WTPointHelper.id(),"WTPoint",new StructMember[]
                                               {
                                                  new StructMember(
                                                     "x",
                                                     ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                                     null
                                                  ),
                                                  new StructMember(
                                                     "y",
                                                     ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                                     null
                                                  )
                                               }),
                                               null
                                            ),
                                            new StructMember(
                                               "angle",
                                               ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                               null
                                            )
                                         }),
                                         null
                                      ),
                                      new StructMember(
                                         "sz",
                                         ORB.init().create_struct_tc(WTSizeHelper.id(),"WTSize",new StructMember[]
                                         {
                                            new StructMember(
                                               "width",
                                               ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                               null
                                            ),
                                            new StructMember(
                                               "height",
                                               ORB.init().get_primitive_tc(TCKind.from_int(7)),
                                               null
                                            )
                                         }),
                                         null
                                      )
                                   }),
                                   null
                                )
                             })),
                             null
                          ),
                          new StructMember(
                             "annotation",
                             ORB.init().create_struct_tc(WTStringHelper.id(),"WTString",new StructMember[]
                             {
                                new StructMember(
                                   "pptStr",
                                   ORB.init().create_alias_tc(PptStringHelper.id(),"PptString",ORB.init().create_sequence_tc(0,ORB.init().get_primitive_tc(TCKind.from_int(10)))),
                                   null
                                ),
                                new StructMember(
                                   "strLen",
                                   ORB.init().get_primitive_tc(TCKind.from_int(3)),
                                   null
                                )
                             }),
                             null
                          )
                       }),
                       null
                    )
                 }),
                 null
              )
           });
} // if
} // synchronized
} // if
// Reached on every call. After a successful build it returns the same published instance. If
// construction throws, the exception propagates before the assignment, _type stays null, and the
// next call tries the build again.
return _type;
    } // type
    /**
     * Stores an SFeature in an Any. It first sets the Any's type to the SFeature TypeCode, then
     * marshals that into an output stream obtained from the Any, through write. write reads every
     * field of that, so a null that throws a NullPointerException on the first field access. By
     * then the Any's type has already been replaced. The shape of the written data is fixed by
     * write, not by anything chosen in this method.
     */
    public static void insert(Any any, SFeature that)
    {
       // Calling type() here triggers the one-time TypeCode build when insert is the first helper
       // method used. The type is set before any field is marshalled.
       any.type(type());
       // The output stream is created by the Any itself, for marshalling its own value. Nothing is
       // written to it until write runs on the next line.
       OutputStream out = any.create_output_stream();
       // Emits the ten fields in the order write defines. A reader can decode them only if it
       // consumes that same layout, as read and extract do.
       write(out, that);
    } // insert
    /**
     * Reads an SFeature back out of an Any. It unmarshals from the Any's input stream with read
     * and then closes that stream in a finally block, whether the read succeeded or not. The bytes
     * are decoded in the SFeature layout that read defines. An Any filled by insert round-trips
     * because insert writes through write, and write uses the same field order.
     */
    public static SFeature extract(Any any)
    {
       // Opens a stream over the Any's value for read to consume. The finally block below is
       // responsible for closing it.
       InputStream in = any.create_input_stream();
       // Pairs the read with a close of the stream. The stream is released both on a normal return
       // and when read throws.
       try
       {
          // The value is fully built by read before the finally block runs. The close happens
          // after that, but before the caller receives the result.
          return read(in);
       }
       finally
       {
          // close comes from java.io.InputStream, which the CORBA portable InputStream extends, so
          // it declares the checked IOException that this inner try must handle. extract's
          // signature declares no checked exceptions, so the exception cannot pass out unchanged.
          try
          {
             // Runs after read on success and on failure alike. It is the only cleanup extract
             // performs on the stream.
             in.close();
          }
          catch (IOException ex)
          {
             // Wraps the checked IOException in an unchecked RuntimeException whose message embeds
             // ex.toString(). Only the text is kept, because the exception itself is not passed as
             // a cause. This throw happens inside finally, so it takes the place of whatever read
             // returned or threw: a value already built by read is then not delivered to the
             // caller.
             throw new RuntimeException("Unexpected exception " + ex.toString());
          }
       }
    } // extract
    /**
     * Supplies the repository ID that type() gives the outer SFeature struct TypeCode. Any peer
     * that compares type identities matches on this exact string.
     */
    public static String id()
    {
       // The string follows the IDL:module/name:version form, here module vdm, name SFeature,
       // version 1.0. Changing it changes the identity of the top-level TypeCode, and no field
       // layout changes with it.
       return "IDL:vdm/SFeature:1.0";
    } // id
    /**
     * Unmarshals an SFeature by creating an instance and filling its ten fields one after another
     * from the same stream. Each helper consumes only the bytes of its own field, so the order of
     * the assignments is the wire order. That order must match write and the member order in
     * type(). Swapping two lines would make each helper decode bytes meant for another field. All
     * ten fields are read on every call, so featType selects nothing here, and geometries the
     * feature does not use still take space in the stream.
     */
    public static SFeature read(InputStream in)
    {
       // Starts from the no-argument constructor. Each of the ten fields assigned below replaces
       // whatever that constructor set, so those initial values never reach the caller.
       SFeature result = new SFeature();
       // First on the wire is the FeatureType enum. In type() it has nine labels, from
       // kCircleFeatureType to kRectFeatureType, and an enum travels as its label position. For
       // example, kCircleFeatureType is position 0, kEdgeFeatureType is position 4 and
       // kRectFeatureType is position 8. Reading it first matches write's first call.
       result.featType = FeatureTypeHelper.read(in);
       // Second is a WTCircle. Its only member, wtShp, is a WTShape made of an isNull flag, an
       // SShape sShp, a holeList sequence of SShape and an annotation WTString. Each SShape
       // carries a ShapeType label plus all five geometries blb, circ, ell, ply and rct. So this
       // one field carries a full shape with holes and an annotation, not just a centre and a
       // radius.
       result.circ = WTCircleHelper.read(in);
       // Third is a WTConic: a ConicType enum with six labels, from kEllipseConicType at position
       // 0 to kPointConicType at position 5. Six coefficients a, b, c, d, e and f follow, all
       // declared with the same primitive kind in type().
       result.conic = WTConicHelper.read(in);
       // Fourth is a WTCorner: a cornerPt point of x and y, an includedAngle value, and a bisector
       // WTVector made of xMag and yMag, read in that order.
       result.corner = WTCornerHelper.read(in);
       // Fifth is a WTCSpline: an isNull flag followed by controlPts. controlPts is a WTPointList
       // with its own isNull flag and a PointList alias over an unbounded sequence of WTPoint. The
       // sequence length travels with the data, so the number of control points can differ from
       // one record to the next.
       result.spline = WTCSplineHelper.read(in);
       // Sixth is a WTEdge, laid out like the spline member: an isNull flag, then a WTPointList
       // named verticies holding its own flag and an unbounded point sequence.
       result.edge = WTEdgeHelper.read(in);
       // Seventh is a WTEllipse. In type() it has the same single wtShp member of type WTShape as
       // WTCircle, so it carries the same shape, hole list and annotation layout.
       result.ellipse = WTEllipseHelper.read(in);
       // Eighth is a WTLineSegment: two WTPoint members, startPt and endPt, each an x and y pair.
       // It is the only geometry member here with no flag or sequence inside it, so its encoding
       // has the same shape on every call.
       result.lineSegment = WTLineSegmentHelper.read(in);
       // Ninth is a WTPolygon, again declared with the single wtShp WTShape member. Its polygon
       // data sits inside the nested SShape along with the other four geometries.
       result.polygon = WTPolygonHelper.read(in);
       // Last is a WTRect, the fourth WTShape-based member. After it is read, the stream is
       // positioned just past this SFeature, ready for whatever the caller reads next from the
       // same stream.
       result.rect = WTRectHelper.read(in);
       // Returns the newly built object. Nothing in this helper keeps a reference to it.
       return result;
    } // read
    /**
     * Marshals an SFeature by writing its ten fields in the order read consumes them and type()
     * declares them. Every field goes to its helper whatever featType says, because the method has
     * no branch on the enum. A null that throws a NullPointerException at the first field access.
     * If a helper throws partway through, the fields already written stay in out, since this
     * method does not undo them.
     */
    public static void write(OutputStream out, SFeature that)
    {
       // The enum goes first, matching read's first assignment. Its label position, as declared in
       // type(), is what reaches the stream.
       FeatureTypeHelper.write(out,that.featType);
       // Circle data is written even when featType names another kind, since nothing here inspects
       // featType. Its WTShape tree is the first large block on the wire.
       WTCircleHelper.write(out,that.circ);
       // The conic's type label and its six coefficients follow. They must stay in third place for
       // read to pair them with WTConicHelper.read.
       WTConicHelper.write(out,that.conic);
       // Corner point, angle and bisector vector are written fourth, matching read's fourth
       // assignment.
       WTCornerHelper.write(out,that.corner);
       // The spline's flag and its control-point list are written fifth. The list length is
       // emitted with the points because the sequence is unbounded.
       WTCSplineHelper.write(out,that.spline);
       // The edge is written sixth, with its flag and vertex list, matching WTEdgeHelper.read in
       // read.
       WTEdgeHelper.write(out,that.edge);
       // The ellipse's WTShape tree is written seventh. It has the same layout as the circle's
       // tree written earlier.
       WTEllipseHelper.write(out,that.ellipse);
       // The line segment's two points are written eighth. Its encoding has no flag or sequence
       // inside it, so it has the same shape on every call.
       WTLineSegmentHelper.write(out,that.lineSegment);
       // The polygon's WTShape tree is written ninth, matching read's ninth assignment.
       WTPolygonHelper.write(out,that.polygon);
       // The rectangle's WTShape tree closes the record. Anything written to out after this method
       // returns lands directly after the SFeature.
       WTRectHelper.write(out,that.rect);
    } // write
} // class SFeatureHelper
