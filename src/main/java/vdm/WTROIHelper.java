/*
 * Converts WTROI values to and from CORBA streams and Any containers, and supplies the TypeCode
 * that describes their layout on the wire. The type method builds a nested struct TypeCode for
 * WTROI and every type inside it once, then caches it in a volatile static field. insert attaches
 * that TypeCode to an Any and writes the value into it, and extract reads a value back out of an
 * Any. The read and write methods do the real work: both handle the three WTROI members in one
 * fixed order and hand the two nested members to WTRectHelper and WTShapeHelper. The TypeCode tree
 * and the read/write order must stay in step, because a receiver decodes the bytes according to
 * the TypeCode.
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
 * Abstract and made only of static members, so the class is used as a namespace and never
 * instantiated: callers write WTROIHelper.read(in) and so on. Its only state is the cached
 * TypeCode. The other methods touch it only through type(), so the first insert or the first
 * direct type() call is what triggers the large one-time build.
 */
public abstract class WTROIHelper
{
	/**
	 * Holds the WTROI TypeCode once it has been built. It stays null until a call to type()
	 * finishes, and nothing in this class ever resets it. It is volatile because type() uses
	 * double-checked locking: a thread that reads a non-null value here must also see the fully
	 * constructed TypeCode tree behind it. Without volatile, the Java memory model would let a
	 * second thread see the reference before the writes that built the tree became visible.
	 */
	private static volatile TypeCode _type;

	/**
	 * Returns the TypeCode for WTROI. The whole tree is spelled out inline; the nested helpers
	 * contribute only their id() strings, not their own TypeCodes. The result is a struct with
	 * three members: isNull, boundingRect (a WTRect whose single member wtShp is a WTShape) and
	 * shp (another WTShape). Because of this, a layout change to any nested type has to be made in
	 * every copy here as well as in that type's own helper. Each factory call goes through
	 * ORB.init() with no arguments, which in the standard Java mapping returns the singleton ORB
	 * meant for building TypeCodes.
	 */
	public static TypeCode type()
	{
		// First check, without the lock: once _type is set, every later call skips the monitor and
		// goes straight to the return. Under a race, two threads can both see null here and both
		// go on to compete for the lock below, which is why the check is repeated inside it.
		if(_type == null)
			synchronized(WTROIHelper.class)
			{
				// Second check, inside the lock. A thread that was waiting on the monitor sees the
				// first thread's result and does not build the tree again, so _type is assigned at
				// most once by a successful build. The assignment happens only after the whole
				// right-hand expression has been evaluated, so no thread can see a half-built
				// tree. If any factory call throws, _type stays null and the next call tries
				// again. Layout of WTShape: isNull, then sShp (an SShape), then holeList (an
				// unbounded sequence of SShape, since the bound passed is 0), then annotation (a
				// WTString).
				if(_type == null)
					_type = ORB.init().create_struct_tc
					(
						id(),
						"WTROI",
						new StructMember[]
						{
							new StructMember
							(
								"isNull",
								ORB.init().get_primitive_tc ( TCKind.from_int(8) ),
								null
							),
							new StructMember
							(
								"boundingRect",
								ORB.init().create_struct_tc
								(
									WTRectHelper.id(),
									"WTRect",
									new StructMember[]
									{
										new StructMember
										(
											"wtShp",
											ORB.init().create_struct_tc
											(
												WTShapeHelper.id(),
												"WTShape",
												new StructMember[]
												{
													new StructMember
													(
														"isNull",
														ORB.init().get_primitive_tc ( TCKind.from_int(8) ),
														null
													),
													new StructMember
													(
														"sShp",
														ORB.init().create_struct_tc
														(
															SShapeHelper.id(),
															"SShape",
															new StructMember[]
															{
																new StructMember
																(
																	"shpType",
																	ORB.init().create_enum_tc
																	(
																		ShapeTypeHelper.id(),
																		"ShapeType",
																		new String[]
																		{
																			"kBlobShapeType",
																			"kCircleShapeType",
																			"kEllipseShapeType",
																			"kPolygonShapeType",
																			"kRectShapeType"
																		}
																	),
																	null
																),
																new StructMember
																(
																	"blb",
																	ORB.init().create_struct_tc
																	(
																		SBlobHelper.id(),
																		"SBlob",
																		new StructMember[]
																		{
																			new StructMember
																			(
																				"blobOutline",
																				ORB.init().create_struct_tc
																				(
																					WTPointListHelper.id(),
																					"WTPointList",
																					new StructMember[]
																					{
																						new StructMember
																						(
																							"isNull",
																							ORB.init().get_primitive_tc ( TCKind.from_int(8) ),
																							null
																						),
																						new StructMember
																						(
																							"list",
																							ORB.init().create_alias_tc
																							(
																								PointListHelper.id(),
																								"PointList",
																								ORB.init().create_sequence_tc
																								(
																									0,
																									ORB.init().create_struct_tc
																									(
																										WTPointHelper.id(),
																										"WTPoint",
																										new StructMember[]
																										{
																											new StructMember
																											(
																												"x",
																												ORB.init().get_primitive_tc ( TCKind.from_int(7) ),
																												null
																											),
																											new StructMember
																											(
																												"y",
																												ORB.init().get_primitive_tc ( TCKind.from_int(7) ),
																												null
																											)
																										}
																									)
																								)
																							),
																							null
																						)
																					}
																				),
																				null
																			),
																			new StructMember
																			(
																				"is8Connected",
																				ORB.init().get_primitive_tc ( TCKind.from_int(8) ),
																				null
																			),
																			new StructMember
																			(
																				"isBorderBlob",
																				ORB.init().get_primitive_tc ( TCKind.from_int(8) ),
																				null
																			),
																			new StructMember
																			(
																				"isInRangeBlob",
																				ORB.init().get_primitive_tc ( TCKind.from_int(8) ),
																				null
																			)
																		}
																	),
																	null
																),
																new StructMember
																(
																	"circ",
																	ORB.init().create_struct_tc
																	(
																		SCircleHelper.id(),
																		"SCircle",
																		new StructMember[]
																		{
																			new StructMember
																			(
																				"center",
																				ORB.init().create_struct_tc
																				(
																					WTPointHelper.id(),
																					"WTPoint",
																					new StructMember[]
																					{
																						new StructMember
																						(
																							"x",
																							ORB.init().get_primitive_tc ( TCKind.from_int(7) ),
																							null
																						),
																						new StructMember
																						(
																							"y",
																							ORB.init().get_primitive_tc ( TCKind.from_int(7) ),
																							null
																						)
																					}
																				),
																				null
																			),
																			new StructMember
																			(
																				"radius",
																				ORB.init().get_primitive_tc ( TCKind.from_int(7) ),
																				null
																			)
																		}
																	),
																	null
																),
																new StructMember
																(
																	"ell",
																	ORB.init().create_struct_tc
																	(
																		SEllipseHelper.id(),
																		"SEllipse",
																		new StructMember[]
																		{
																			new StructMember
																			(
																				"foci1",
																				ORB.init().create_struct_tc
																				(
																					WTPointHelper.id(),
																					"WTPoint",
																					new StructMember[]
																					{
																						new StructMember
																						(
																							"x",
																							ORB.init().get_primitive_tc ( TCKind.from_int(7) ),
																							null
																						),
																						new StructMember
																						(
																							"y",
																							ORB.init().get_primitive_tc ( TCKind.from_int(7) ),
																							null
																						)
																					}
																				),
																				null
																			),
																			new StructMember
																			(
																				"foci2",
																				ORB.init().create_struct_tc
																				(
																					WTPointHelper.id(),
																					"WTPoint",
																					new StructMember[]
																					{
																						new StructMember
																						(
																							"x",
																							ORB.init().get_primitive_tc ( TCKind.from_int(7) ),
																							null
																						),
																						new StructMember
																						(
																							"y",
																							ORB.init().get_primitive_tc ( TCKind.from_int(7) ),
																							null
																						)
																					}
																				),
																				null
																			),
																			new StructMember
																			(
																				"distance",
																				ORB.init().get_primitive_tc ( TCKind.from_int(7) ),
																				null
																			)
																		}
																	),
																	null
																),
																new StructMember
																(
																	"ply",
																	ORB.init().create_struct_tc
																	(
																		SPolygonHelper.id(),
																		"SPolygon",
																		new StructMember[]
																		{
																			new StructMember
																			(
																				"ptList",
																				ORB.init().create_struct_tc
																				(
																					WTPointListHelper.id(),
																					"WTPointList",
																					new StructMember[]
																					{
																						new StructMember
																						(
																							"isNull",
																							ORB.init().get_primitive_tc ( TCKind.from_int(8) ),
																							null
																						),
																						new StructMember
																						(
																							"list",
																							ORB.init().create_alias_tc
																							(
																								PointListHelper.id(),
																								"PointList",
																								ORB.init().create_sequence_tc
																								(
																									0,
																									ORB.init().create_struct_tc
																									(
																										WTPointHelper.id(),
																										"WTPoint",
																										new StructMember[]
																										{
																											new StructMember
																											(
																												"x",
																												ORB.init().get_primitive_tc ( TCKind.from_int(7) ),
																												null
																											),
																											new StructMember
																											(
																												"y",
																												ORB.init().get_primitive_tc ( TCKind.from_int(7) ),
																												null
																											)
																										}
																									)
																								)
																							),
																							null
																						)
																					}
																				),
																				null
																			)
																		}
																	),
																	null
																),
																new StructMember
																(
																	"rct",
																	ORB.init().create_struct_tc
																	(
																		SRectHelper.id(),
																		"SRect",
																		new StructMember[]
																		{
																			new StructMember
																			(
																				"org",
																				ORB.init().create_struct_tc
																				(
																					WTOriginHelper.id(),
																					"WTOrigin",
																					new StructMember[]
																					{
																						new StructMember
																						(
																							"pt",
																							ORB.init().create_struct_tc
																							(
																								WTPointHelper.id(),
																								"WTPoint",
																								new StructMember[]
																								{
																									new StructMember
																									(
																										"x",
																										ORB.init().get_primitive_tc ( TCKind.from_int(7) ),
																										null
																									),
																									new StructMember
																									(
																										"y",
																										ORB.init().get_primitive_tc ( TCKind.from_int(7) ),
																										null
																									)
																								}
																							),
																							null
																						),
																						new StructMember
																						(
																							"angle",
																							ORB.init().get_primitive_tc ( TCKind.from_int(7) ),
																							null
																						)
																					}
																				),
																				null
																			),
																			new StructMember
																			(
																				"sz",
																				ORB.init().create_struct_tc
																				(
																					WTSizeHelper.id(),
																					"WTSize",
																					new StructMember[]
																					{
																						new StructMember
																						(
																							"width",
																							ORB.init().get_primitive_tc ( TCKind.from_int(7) ),
																							null
																						),
																						new StructMember
																						(
																							"height",
																							ORB.init().get_primitive_tc ( TCKind.from_int(7) ),
																							null
																						)
																					}
																				),
																				null
																			)
																		}
																	),
																	null
																)
															}
														),
														null
													),
													new StructMember
													(
														"holeList",
														ORB.init().create_sequence_tc
														(
															0,
															ORB.init().create_struct_tc
															(
																SShapeHelper.id(),
																"SShape",
																new StructMember[]
																{
																	new StructMember
																	(
																		"shpType",
																		ORB.init().create_enum_tc
																		(
																			ShapeTypeHelper.id(),
																			"ShapeType",
																			new String[]
																			{
																				"kBlobShapeType",
																				"kCircleShapeType",
																				"kEllipseShapeType",
																				"kPolygonShapeType",
																				"kRectShapeType"
																			}
																		),
																		null
																	),
																	new StructMember
																	(
																		"blb",
																		ORB.init().create_struct_tc
																		(
																			SBlobHelper.id(),
																			"SBlob",
																			new StructMember[]
																			{
																				new StructMember
																				(
																					"blobOutline",
																					ORB.init().create_struct_tc
																					(
																						WTPointListHelper.id(),
																						"WTPointList",
																						new StructMember[]
																						{
																							new StructMember
																							(
																								"isNull",
																								ORB.init().get_primitive_tc ( TCKind.from_int(8) ),
																								null
																							),
																							new StructMember
																							(
																								"list",
																								ORB.init().create_alias_tc
																								(
																									PointListHelper.id(),
																									"PointList",
																									ORB.init().create_sequence_tc
																									(
																										0,
																										ORB.init().create_struct_tc
																										(
																											WTPointHelper.id(),
																											"WTPoint",
																											new StructMember[]
																											{
																												new StructMember
																												(
																													"x",
																													ORB.init().get_primitive_tc ( TCKind.from_int(7) ),
																													null
																												),
																												new StructMember
																												(
																													"y",
																													ORB.init().get_primitive_tc ( TCKind.from_int(7) ),
																													null
																												)
																											}
																										)
																									)
																								),
																								null
																							)
																						}
																					),
																					null
																				),
																				new StructMember
																				(
																					"is8Connected",
																					ORB.init().get_primitive_tc ( TCKind.from_int(8) ),
																					null
																				),
																				new StructMember
																				(
																					"isBorderBlob",
																					ORB.init().get_primitive_tc ( TCKind.from_int(8) ),
																					null
																				),
																				new StructMember
																				(
																					"isInRangeBlob",
																					ORB.init().get_primitive_tc ( TCKind.from_int(8) ),
																					null
																				)
																			}
																		),
																		null
																	),
																	new StructMember
																	(
																		"circ",
																		ORB.init().create_struct_tc
																		(
																			SCircleHelper.id(),
																			"SCircle",
																			new StructMember[]
																			{
																				new StructMember
																				(
																					"center",
																					ORB.init().create_struct_tc
																					(
																						WTPointHelper.id(),
																						"WTPoint",
																						new StructMember[]
																						{
																							new StructMember
																							(
																								"x",
																								ORB.init().get_primitive_tc ( TCKind.from_int(7) ),
																								null
																							),
																							new StructMember
																							(
																								"y",
																								ORB.init().get_primitive_tc ( TCKind.from_int(7) ),
																								null
																							)
																						}
																					),
																					null
																				),
																				new StructMember
																				(
																					"radius",
																					ORB.init().get_primitive_tc ( TCKind.from_int(7) ),
																					null
																				)
																			}
																		),
																		null
																	),
																	new StructMember
																	(
																		"ell",
																		ORB.init().create_struct_tc
																		(
																			SEllipseHelper.id(),
																			"SEllipse",
																			new StructMember[]
																			{
																				new StructMember
																				(
																					"foci1",
																					ORB.init().create_struct_tc
																					(
																						WTPointHelper.id(),
																						"WTPoint",
																						new StructMember[]
																						{
																							new StructMember
																							(
																								"x",
																								ORB.init().get_primitive_tc ( TCKind.from_int(7) ),
																								null
																							),
																							new StructMember
																							(
																								"y",
																								ORB.init().get_primitive_tc ( TCKind.from_int(7) ),
																								null
																							)
																						}
																					),
																					null
																				),
																				new StructMember
																				(
																					"foci2",
																					ORB.init().create_struct_tc
																					(
																						WTPointHelper.id(),
																						"WTPoint",
																						new StructMember[]
																						{
																							new StructMember
																							(
																								"x",
																								ORB.init().get_primitive_tc ( TCKind.from_int(7) ),
																								null
																							),
																							new StructMember
																							(
																								"y",
																								ORB.init().get_primitive_tc ( TCKind.from_int(7) ),
																								null
																							)
																						}
																					),
																					null
																				),
																				new StructMember
																				(
																					"distance",
																					ORB.init().get_primitive_tc ( TCKind.from_int(7) ),
																					null
																				)
																			}
																		),
																		null
																	),
																	new StructMember
																	(
																		"ply",
																		ORB.init().create_struct_tc
																		(
																			SPolygonHelper.id(),
																			"SPolygon",
																			new StructMember[]
																			{
																				new StructMember
																				(
																					"ptList",
																					ORB.init().create_struct_tc
																					(
																						WTPointListHelper.id(),
																						"WTPointList",
																						new StructMember[]
																						{
																							new StructMember
																							(
																								"isNull",
																								ORB.init().get_primitive_tc ( TCKind.from_int(8) ),
																								null
																							),
																							new StructMember
																							(
																								"list",
																								ORB.init().create_alias_tc
																								(
																									PointListHelper.id(),
																									"PointList",
																									ORB.init().create_sequence_tc
																									(
																										0,
																										ORB.init().create_struct_tc
																										(
																											WTPointHelper.id(),
																											"WTPoint",
																											new StructMember[]
																											{
																												new StructMember
																												(
																													"x",
																													ORB.init().get_primitive_tc ( TCKind.from_int(7) ),
																													null
																												),
																												new StructMember
																												(
																													"y",
																													ORB.init().get_primitive_tc ( TCKind.from_int(7) ),
																													null
																												)
																											}
																										)
																									)
																								),
																								null
																							)
																						}
																					),
																					null
																				)
																			}
																		),
																		null
																	),
																	new StructMember
																	(
																		"rct",
																		ORB.init().create_struct_tc
																		(
																			SRectHelper.id(),
																			"SRect",
																			new StructMember[]
																			{
																				new StructMember
																				(
																					"org",
																					ORB.init().create_struct_tc
																					(
																						WTOriginHelper.id(),
																						"WTOrigin",
																						new StructMember[]
																						{
																							new StructMember
																							(
																								"pt",
																								ORB.init().create_struct_tc
																								(
																									WTPointHelper.id(),
																									"WTPoint",
																									new StructMember[]
																									{
																										new StructMember
																										(
																											"x",
																											ORB.init().get_primitive_tc ( TCKind.from_int(7) ),
																											null
																										),
																										new StructMember
																										(
																											"y",
																											ORB.init().get_primitive_tc ( TCKind.from_int(7) ),
																											null
																										)
																									}
																								),
																								null
																							),
																							new StructMember
																							(
																								"angle",
																								ORB.init().get_primitive_tc ( TCKind.from_int(7) ),
																								null
																							)
																						}
																					),
																					null
																				),
																				new StructMember
																				(
																					"sz",
																					ORB.init().create_struct_tc
																					(
																						WTSizeHelper.id(),
																						"WTSize",
																						new StructMember[]
																						{
																							new StructMember
																							(
																								"width",
																								ORB.init().get_primitive_tc ( TCKind.from_int(7) ),
																								null
																							),
																							new StructMember
																							(
																								"height",
																								ORB.init().get_primitive_tc ( TCKind.from_int(7) ),
																								null
																							)
																						}
																					),
																					null
																				)
																			}
																		),
																		null
																	)
																}
															)
														),
														null
													),
													new StructMember
													(
														"annotation",
														ORB.init().create_struct_tc
														(
															WTStringHelper.id(),
															"WTString",
															new StructMember[]
															{
																new StructMember
																(
																	"pptStr",
																	ORB.init().create_alias_tc
																	(
																		PptStringHelper.id(),
																		"PptString",
																		ORB.init().create_sequence_tc
																		(
																			0,
																			ORB.init().get_primitive_tc ( TCKind.from_int(10) )
																		)
																	),
																	null
																),
																new StructMember
																(
																	"strLen",
																	ORB.init().get_primitive_tc ( TCKind.from_int(3) ),
																	null
																)
															}
														),
														null
													)
												}
											),
											null
										)
									}
								),
								null
							),
							new StructMember
							(
								"shp",
								ORB.init().create_struct_tc
								(
									WTShapeHelper.id(),
									"WTShape",
									new StructMember[]
									{
										new StructMember
										(
											"isNull",
											ORB.init().get_primitive_tc ( TCKind.from_int(8) ),
											null
										),
										new StructMember
										(
											"sShp",
											ORB.init().create_struct_tc
											(
												SShapeHelper.id(),
												"SShape",
												new StructMember[]
												{
													new StructMember
													(
														"shpType",
														ORB.init().create_enum_tc
														(
															ShapeTypeHelper.id(),
															"ShapeType",
															new String[]
															{
																"kBlobShapeType",
																"kCircleShapeType",
																"kEllipseShapeType",
																"kPolygonShapeType",
																"kRectShapeType"
															}
														),
														null
													),
													new StructMember
													(
														"blb",
														ORB.init().create_struct_tc
														(
															SBlobHelper.id(),
															"SBlob",
															new StructMember[]
															{
																new StructMember
																(
																	"blobOutline",
																	ORB.init().create_struct_tc
																	(
																		WTPointListHelper.id(),
																		"WTPointList",
																		new StructMember[]
																		{
																			new StructMember
																			(
																				"isNull",
																				ORB.init().get_primitive_tc ( TCKind.from_int(8) ),
																				null
																			),
																			new StructMember
																			(
																				"list",
																				ORB.init().create_alias_tc
																				(
																					PointListHelper.id(),
																					"PointList",
																					ORB.init().create_sequence_tc
																					(
																						0,
																						ORB.init().create_struct_tc
																						(
																							WTPointHelper.id(),
																							"WTPoint",
																							new StructMember[]
																							{
																								new StructMember
																								(
																									"x",
																									ORB.init().get_primitive_tc ( TCKind.from_int(7) ),
																									null
																								),
																								new StructMember
																								(
																									"y",
																									ORB.init().get_primitive_tc ( TCKind.from_int(7) ),
																									null
																								)
																							}
																						)
																					)
																				),
																				null
																			)
																		}
																	),
																	null
																),
																new StructMember
																(
																	"is8Connected",
																	ORB.init().get_primitive_tc ( TCKind.from_int(8) ),
																	null
																),
																new StructMember
																(
																	"isBorderBlob",
																	ORB.init().get_primitive_tc ( TCKind.from_int(8) ),
																	null
																),
																new StructMember
																(
																	"isInRangeBlob",
																	ORB.init().get_primitive_tc ( TCKind.from_int(8) ),
																	null
																)
															}
														),
														null
													),
													new StructMember
													(
														"circ",
														ORB.init().create_struct_tc
														(
															SCircleHelper.id(),
															"SCircle",
															new StructMember[]
															{
																new StructMember
																(
																	"center",
																	ORB.init().create_struct_tc
																	(
																		WTPointHelper.id(),
																		"WTPoint",
																		new StructMember[]
																		{
																			new StructMember
																			(
																				"x",
																				ORB.init().get_primitive_tc ( TCKind.from_int(7) ),
																				null
																			),
																			new StructMember
																			(
																				"y",
																				ORB.init().get_primitive_tc ( TCKind.from_int(7) ),
																				null
																			)
																		}
																	),
																	null
																),
																new StructMember
																(
																	"radius",
																	ORB.init().get_primitive_tc ( TCKind.from_int(7) ),
																	null
																)
															}
														),
														null
													),
													new StructMember
													(
														"ell",
														ORB.init().create_struct_tc
														(
															SEllipseHelper.id(),
															"SEllipse",
															new StructMember[]
															{
																new StructMember
																(
																	"foci1",
																	ORB.init().create_struct_tc
																	(
																		WTPointHelper.id(),
																		"WTPoint",
																		new StructMember[]
																		{
																			new StructMember
																			(
																				"x",
																				ORB.init().get_primitive_tc ( TCKind.from_int(7) ),
																				null
																			),
																			new StructMember
																			(
																				"y",
																				ORB.init().get_primitive_tc ( TCKind.from_int(7) ),
																				null
																			)
																		}
																	),
																	null
																),
																new StructMember
																(
																	"foci2",
																	ORB.init().create_struct_tc
																	(
																		WTPointHelper.id(),
																		"WTPoint",
																		new StructMember[]
																		{
																			new StructMember
																			(
																				"x",
																				ORB.init().get_primitive_tc ( TCKind.from_int(7) ),
																				null
																			),
																			new StructMember
																			(
																				"y",
																				ORB.init().get_primitive_tc ( TCKind.from_int(7) ),
																				null
																			)
																		}
																	),
																	null
																),
																new StructMember
																(
																	"distance",
																	ORB.init().get_primitive_tc ( TCKind.from_int(7) ),
																	null
																)
															}
														),
														null
													),
													new StructMember
													(
														"ply",
														ORB.init().create_struct_tc
														(
															SPolygonHelper.id(),
															"SPolygon",
															new StructMember[]
															{
																new StructMember
																(
																	"ptList",
																	ORB.init().create_struct_tc
																	(
																		WTPointListHelper.id(),
																		"WTPointList",
																		new StructMember[]
																		{
																			new StructMember
																			(
																				"isNull",
																				ORB.init().get_primitive_tc ( TCKind.from_int(8) ),
																				null
																			),
																			new StructMember
																			(
																				"list",
																				ORB.init().create_alias_tc
																				(
																					PointListHelper.id(),
																					"PointList",
																					ORB.init().create_sequence_tc
																					(
																						0,
																						ORB.init().create_struct_tc
																						(
																							WTPointHelper.id(),
																							"WTPoint",
																							new StructMember[]
																							{
																								new StructMember
																								(
																									"x",
																									ORB.init().get_primitive_tc ( TCKind.from_int(7) ),
																									null
																								),
																								new StructMember
																								(
																									"y",
																									ORB.init().get_primitive_tc ( TCKind.from_int(7) ),
																									null
																								)
																							}
																						)
																					)
																				),
																				null
																			)
																		}
																	),
																	null
																)
															}
														),
														null
													),
													new StructMember
													(
														"rct",
														ORB.init().create_struct_tc
														(
															SRectHelper.id(),
															"SRect",
															new StructMember[]
															{
																new StructMember
																(
																	"org",
																	ORB.init().create_struct_tc
																	(
																		WTOriginHelper.id(),
																		"WTOrigin",
																		new StructMember[]
																		{
																			new StructMember
																			(
																				"pt",
																				ORB.init().create_struct_tc
																				(
																					WTPointHelper.id(),
																					"WTPoint",
																					new StructMember[]
																					{
																						new StructMember
																						(
																							"x",
																							ORB.init().get_primitive_tc ( TCKind.from_int(7) ),
																							null
																						),
																						new StructMember
																						(
																							"y",
																							ORB.init().get_primitive_tc ( TCKind.from_int(7) ),
																							null
																						)
																					}
																				),
																				null
																			),
																			new StructMember
																			(
																				"angle",
																				ORB.init().get_primitive_tc ( TCKind.from_int(7) ),
																				null
																			)
																		}
																	),
																	null
																),
																new StructMember
																(
																	"sz",
																	ORB.init().create_struct_tc
																	(
																		WTSizeHelper.id(),
																		"WTSize",
																		new StructMember[]
																		{
																			new StructMember
																			(
																				"width",
																				ORB.init().get_primitive_tc ( TCKind.from_int(7) ),
																				null
																			),
																			new StructMember
																			(
																				"height",
																				ORB.init().get_primitive_tc ( TCKind.from_int(7) ),
																				null
																			)
																		}
																	),
																	null
																)
															}
														),
														null
													)
												}
											),
											null
										),
										new StructMember
										(
											"holeList",
											ORB.init().create_sequence_tc
											(
												0,
												ORB.init().create_struct_tc
												(
													SShapeHelper.id(),
													"SShape",
													new StructMember[]
													{
														new StructMember
														(
															"shpType",
															ORB.init().create_enum_tc
															(
																ShapeTypeHelper.id(),
																"ShapeType",
																new String[]
																{
																	"kBlobShapeType",
																	"kCircleShapeType",
																	"kEllipseShapeType",
																	"kPolygonShapeType",
																	"kRectShapeType"
																}
															),
															null
														),
														new StructMember
														(
															"blb",
															ORB.init().create_struct_tc
															(
																SBlobHelper.id(),
																"SBlob",
																new StructMember[]
																{
																	new StructMember
																	(
																		"blobOutline",
																		ORB.init().create_struct_tc
																		(
																			WTPointListHelper.id(),
																			"WTPointList",
																			new StructMember[]
																			{
																				new StructMember
																				(
																					"isNull",
																					ORB.init().get_primitive_tc ( TCKind.from_int(8) ),
																					null
																				),
																				new StructMember
																				(
																					"list",
																					ORB.init().create_alias_tc
																					(
																						PointListHelper.id(),
																						"PointList",
																						ORB.init().create_sequence_tc
																						(
																							0,
																							ORB.init().create_struct_tc
																							(
																								WTPointHelper.id(),
																								"WTPoint",
																								new StructMember[]
																								{
																									new StructMember
																									(
																										"x",
																										ORB.init().get_primitive_tc ( TCKind.from_int(7) ),
																										null
																									),
																									new StructMember
																									(
																										"y",
																										ORB.init().get_primitive_tc ( TCKind.from_int(7) ),
																										null
																									)
																								}
																							)
																						)
																					),
																					null
																				)
																			}
																		),
																		null
																	),
																	new StructMember
																	(
																		"is8Connected",
																		ORB.init().get_primitive_tc ( TCKind.from_int(8) ),
																		null
																	),
																	new StructMember
																	(
																		"isBorderBlob",
																		ORB.init().get_primitive_tc ( TCKind.from_int(8) ),
																		null
																	),
																	new StructMember
																	(
																		"isInRangeBlob",
																		ORB.init().get_primitive_tc ( TCKind.from_int(8) ),
																		null
																	)
																}
															),
															null
														),
														new StructMember
														(
															"circ",
															ORB.init().create_struct_tc
															(
																SCircleHelper.id(),
																"SCircle",
																new StructMember[]
																{
																	new StructMember
																	(
																		"center",
																		ORB.init().create_struct_tc
																		(
																			WTPointHelper.id(),
																			"WTPoint",
																			new StructMember[]
																			{
																				new StructMember
																				(
																					"x",
																					ORB.init().get_primitive_tc ( TCKind.from_int(7) ),
																					null
																				),
																				new StructMember
																				(
																					"y",
																					ORB.init().get_primitive_tc ( TCKind.from_int(7) ),
																					null
																				)
																			}
																		),
																		null
																	),
																	new StructMember
																	(
																		"radius",
																		ORB.init().get_primitive_tc ( TCKind.from_int(7) ),
																		null
																	)
																}
															),
															null
														),
														new StructMember
														(
															"ell",
															ORB.init().create_struct_tc
															(
																SEllipseHelper.id(),
																"SEllipse",
																new StructMember[]
																{
																	new StructMember
																	(
																		"foci1",
																		ORB.init().create_struct_tc
																		(
																			WTPointHelper.id(),
																			"WTPoint",
																			new StructMember[]
																			{
																				new StructMember
																				(
																					"x",
																					ORB.init().get_primitive_tc ( TCKind.from_int(7) ),
																					null
																				),
																				new StructMember
																				(
																					"y",
																					ORB.init().get_primitive_tc ( TCKind.from_int(7) ),
																					null
																				)
																			}
																		),
																		null
																	),
																	new StructMember
																	(
																		"foci2",
																		ORB.init().create_struct_tc
																		(
																			WTPointHelper.id(),
																			"WTPoint",
																			new StructMember[]
																			{
																				new StructMember
																				(
																					"x",
																					ORB.init().get_primitive_tc ( TCKind.from_int(7) ),
																					null
																				),
																				new StructMember
																				(
																					"y",
																					ORB.init().get_primitive_tc ( TCKind.from_int(7) ),
																					null
																				)
																			}
																		),
																		null
																	),
																	new StructMember
																	(
																		"distance",
																		ORB.init().get_primitive_tc ( TCKind.from_int(7) ),
																		null
																	)
																}
															),
															null
														),
														new StructMember
														(
															"ply",
															ORB.init().create_struct_tc
															(
																SPolygonHelper.id(),
																"SPolygon",
																new StructMember[]
																{
																	new StructMember
																	(
																		"ptList",
																		ORB.init().create_struct_tc
																		(
																			WTPointListHelper.id(),
																			"WTPointList",
																			new StructMember[]
																			{
																				new StructMember
																				(
																					"isNull",
																					ORB.init().get_primitive_tc ( TCKind.from_int(8) ),
																					null
																				),
																				new StructMember
																				(
																					"list",
																					ORB.init().create_alias_tc
																					(
																						PointListHelper.id(),
																						"PointList",
																						ORB.init().create_sequence_tc
																						(
																							0,
																							ORB.init().create_struct_tc
																							(
																								WTPointHelper.id(),
																								"WTPoint",
																								new StructMember[]
																								{
																									new StructMember
																									(
																										"x",
																										ORB.init().get_primitive_tc ( TCKind.from_int(7) ),
																										null
																									),
																									new StructMember
																									(
																										"y",
																										ORB.init().get_primitive_tc ( TCKind.from_int(7) ),
																										null
																									)
																								}
																							)
																						)
																					),
																					null
																				)
																			}
																		),
																		null
																	)
																}
															),
															null
														),
														new StructMember
														(
															"rct",
															ORB.init().create_struct_tc
															(
																SRectHelper.id(),
																"SRect",
																new StructMember[]
																{
																	new StructMember
																	(
																		"org",
																		ORB.init().create_struct_tc
																		(
																			WTOriginHelper.id(),
																			"WTOrigin",
																			new StructMember[]
																			{
																				new StructMember
																				(
																					"pt",
																					ORB.init().create_struct_tc
																					(
																						WTPointHelper.id(),
																						"WTPoint",
																						new StructMember[]
																						{
																							new StructMember
																							(
																								"x",
																								ORB.init().get_primitive_tc ( TCKind.from_int(7) ),
																								null
																							),
																							new StructMember
																							(
																								"y",
																								ORB.init().get_primitive_tc ( TCKind.from_int(7) ),
																								null
																							)
																						}
																					),
																					null
																				),
																				new StructMember
																				(
																					"angle",
																					ORB.init().get_primitive_tc ( TCKind.from_int(7) ),
																					null
																				)
																			}
																		),
																		null
																	),
																	new StructMember
																	(
																		"sz",
																		ORB.init().create_struct_tc
																		(
																			WTSizeHelper.id(),
																			"WTSize",
																			new StructMember[]
																			{
																				new StructMember
																				(
																					"width",
																					ORB.init().get_primitive_tc ( TCKind.from_int(7) ),
																					null
																				),
																				new StructMember
																				(
																					"height",
																					ORB.init().get_primitive_tc ( TCKind.from_int(7) ),
																					null
																				)
																			}
																		),
																		null
																	)
																}
															),
															null
														)
													}
												)
											),
											null
										),
										new StructMember
										(
											"annotation",
											ORB.init().create_struct_tc
											(
												WTStringHelper.id(),
												"WTString",
												new StructMember[]
												{
													new StructMember
													(
														"pptStr",
														ORB.init().create_alias_tc
														(
															PptStringHelper.id(),
															"PptString",
															ORB.init().create_sequence_tc
															(
																0,
																ORB.init().get_primitive_tc ( TCKind.from_int(10) )
															)
														),
														null
													),
													new StructMember
													(
														"strLen",
														ORB.init().get_primitive_tc ( TCKind.from_int(3) ),
														null
													)
												}
											),
											null
										)
									}
								),
								null
							)
						}
					);
			}
		// After the first successful build, every call returns this same cached reference.
		// Comparisons of an Any's type against this TypeCode therefore always see the one tree
		// built above.
		return _type;
	}

	/**
	 * Stores value in the Any: first its type, then its encoded contents. The order matters
	 * because the Any interprets the bytes written next according to the TypeCode it holds. value
	 * must be non-null: write reads value.isNull first, so a null value throws
	 * NullPointerException, and at that point the Any already has the WTROI TypeCode but no
	 * contents written.
	 */
	public static void insert(Any any, WTROI value)
	{
		// The type is set to the complete WTROI TypeCode from type(); on the first insert in a
		// process, this call also builds and caches that tree.
		any.type(type());
		// Encodes the three members into the Any's own output stream through the same write method
		// that other callers use directly, so data in an Any and data in a plain stream share one
		// layout.
		write(any.create_output_stream(), value);
	}

	/**
	 * Decodes a WTROI from the Any's contents and returns a new instance. Nothing here compares
	 * any.type() with type(), so the caller must make sure the Any really holds a WTROI. Other
	 * contents would be read as a WTROI field by field, as far as the bytes allow.
	 */
	public static WTROI extract(Any any)
	{
		// Opens a fresh input stream positioned at the start of the Any's encoded value, so each
		// call to extract decodes from the beginning. The stream is owned by this method and
		// closed below.
		InputStream in = any.create_input_stream();
		// try/finally makes sure the stream is closed whether read returns normally or throws
		// partway through decoding.
		try
		{
			// The return value is fully computed before the finally block runs, so the stream is
			// closed only after read has consumed all three members.
			return read(in);
		}
		finally
		{
			// close is declared on java.io.InputStream, which the CORBA InputStream extends, to
			// throw the checked IOException. extract declares no checked exceptions, so the
			// failure has to be caught here.
			try
			{
				// If close throws, the IOException is wrapped in a RuntimeException whose message
				// includes its text. By Java's finally rules, that exception replaces the value
				// read was about to return and also replaces any exception read itself threw.
				in.close();
			}
			catch(IOException e)
			{ throw new RuntimeException("Unexpected exception " + e.toString()); }
		}
	}

	/**
	 * Repository id in the standard IDL:module/name:version form: module vdm, type WTROI, version
	 * 1.0. It is the first argument to create_struct_tc in type(), so TypeCode equality and the
	 * peers exchanging WTROI values depend on this exact string. The nested struct TypeCodes take
	 * their ids the same way, from their own helpers' id().
	 */
	public static String id()
	{ return "IDL:vdm/WTROI:1.0"; }

	/**
	 * Reads one WTROI from the stream's current position and leaves the stream just after it. The
	 * stream must be positioned at the start of a WTROI written by the matching write. The members
	 * are consumed in the same order write emits them, because the encoding has no field names or
	 * tags to realign on: a mismatch would shift every later value.
	 */
	public static WTROI read(InputStream in)
	{
		// A new object is created on every call, and its fields are filled only from the stream,
		// so the caller owns the result and nothing is shared between calls.
		WTROI result = new WTROI();
		// isNull comes first because write emits it first. It is read as a plain value and does
		// not change what follows: boundingRect and shp are still read in full even when the flag
		// is true.
		result.isNull                       = in.read_boolean();
		// WTRectHelper.read consumes exactly the bytes of boundingRect, leaving the stream at the
		// start of shp.
		result.boundingRect                 = WTRectHelper.read(in);
		// shp is the last member, so after this call the stream is just past the whole WTROI. A
		// caller reading several values in a row can go on from here.
		result.shp                          = WTShapeHelper.read(in);
		// Returns the instance with all three members set from the stream.
		return result;
	}

	/**
	 * Encodes value as its three members in declaration order: isNull, boundingRect, shp. This is
	 * the exact order read consumes them and the member order in the TypeCode from type().
	 * Reordering any one of the three without the other two would make receivers decode shifted
	 * data.
	 */
	public static void write(OutputStream out, WTROI value)
	{
		// The flag is written first and unconditionally. The nested members below are written in
		// full whatever its value, which keeps the encoded layout the same for every WTROI.
		out.write_boolean(value.isNull);
		// The bounding rectangle goes next, encoded by WTRectHelper, matching the
		// WTRectHelper.read call in read.
		WTRectHelper.write(out,value.boundingRect);
		// The shape goes last, encoded by WTShapeHelper, matching the final read in read and the
		// last member in the TypeCode.
		WTShapeHelper.write(out,value.shp);
	}
}
