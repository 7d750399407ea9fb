/*
 * Holds two resolution variants of one dataset, each a set of texture image, VTK polydata and
 * valid-point info, together with a string ID, a reference count and the original bounds. The
 * constructor starts with empty polydata, null images and info, and a count of zero.
 */
package viewer3d;

import ixsarix.WTImage;

import vtk.vtkPolyData;

// A Struct for holding the VTK polyData, its texture Image, the ValidPointInfo and related informations.

public class PolyDataStruct
{
	/**
	 * Unit cube centered on the origin, in the xmin, xmax, ymin, ymax, zmin, zmax order.
	 */
	public static final double[] DEFAULT_BOUNDS = {-0.5, 0.5, -0.5, 0.5, -0.5, 0.5};
	/**
	 * Shared empty instance.
	 */
	public static final PolyDataStruct emptyPolydata = new PolyDataStruct();  


	public WTImage imageHighRes_;
	public vtkPolyData pdataHighRes_; 
	public ValidPointsInfo infoHighRes_;

	public WTImage imageLowRes_;
	public vtkPolyData pdataLowRes_; 
	public ValidPointsInfo infoLowRes_;
	public String ID_= "NONE";

	public Integer RefCount;

	public double[] originalBounds_;




	public PolyDataStruct() 
	{
		imageHighRes_ = null;
		pdataHighRes_ = new vtkPolyData();
		infoHighRes_ = null;

		imageLowRes_ = null;
		pdataLowRes_ = new vtkPolyData();
		infoLowRes_ = null;

		RefCount = 0;

		// This assigns the shared DEFAULT_BOUNDS array, not a copy, so writing into its elements
		// would change the default for every instance.
		originalBounds_ = DEFAULT_BOUNDS;
	}

}
