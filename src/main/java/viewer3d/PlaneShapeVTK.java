package viewer3d;

import java.awt.Color;

import vdm.WTPlane;

import vtk.vtkActor;
import vtk.vtkMapper;
import vtk.vtkPlane;
import vtk.vtkPlaneSource;
import vtk.vtkPolyDataMapper;
import vtk.vtkTransform;
import vtk.vtkTransformPolyDataFilter;

/**
 * Draws an infinite plane as a finite patch sized and centered from the scene bounds passed to
 * createActor.
 */
public class PlaneShapeVTK extends Shape3DVTK
{

	private vtkPlane vtkPlane_;
	private int resolution_;

	/**
	 * 
	 * Constructor. Constructs a plane through the origin with normal (0,0,1). 
	 */
	public PlaneShapeVTK()
	{
		super();

		vtkPlane_ = new vtkPlane();
		vtkPlane_.SetNormal(0.0, 0.0, 1.0);
		vtkPlane_.SetOrigin(0,0,0);

		// Subdivisions along each side of the drawn patch.
		resolution_ = 100;
	}


	/**
	 * 
	 * Constructor 
	 * 
	 *  @param plane A 3D plane.
	 * */
	public PlaneShapeVTK(final WTPlane plane)
	{
		this();

		setPlane(plane);
	}


	/**
	 * 
	 * Constructor 
	 * 
	 *  @param plane A 3D plane.
	 *  @param color Plane color.
	 * */
	public PlaneShapeVTK(final WTPlane plane, final Color color)
	{
		this(plane);

		setColor(color);
	}


	/**
	 * 
	 * Constructor 
	 * 
	 * @param plane A 3D plane.
	 * @param color Plane color.
	 * @param opacity Opacity. 0.0 <= opacity <= 1.0.
	 */
	public PlaneShapeVTK(final WTPlane plane, final Color color, final double opacity)
	{
		this(plane);

		setColor(color);
		setOpacity(opacity);
	}


	/**
	 * Constructor. 
	 * 
	 * @param plane A 3D plane.
	 * @param color Plane color.
	 * @param opacity Opacity. 0.0 <= opacity <= 1.0.
	 * @param boxVisibility Bounding box visibility flag.
	 */
	public PlaneShapeVTK(final WTPlane plane, final Color color, final double opacity, final boolean boxVisibility)
	{
		this(plane, color, opacity);

		setBoundingBoxVisibility(boxVisibility);
	}


	/**
	 *
	 *  Sets plane parameters. 
	 *  
	 *  @param plane A 3D plane.
	 */
	public void setPlane(final WTPlane plane)
	{
		// a, b, c are the normal, and the origin is d times the normal; e.g. normal (0,0,1) with d
		// = 2 puts the origin at (0,0,2).
		vtkPlane_.SetNormal(plane.a, plane.b, plane.c);
		vtkPlane_.SetOrigin(plane.d * plane.a,
				plane.d * plane.b,
				plane.d * plane.c);
	}


	/**
	 * Gets plane parameters. 
	 *  
	 * @return Plane parameters as <code>WTPlane</code>.
	 */
	public WTPlane getPlane()
	{
		double[] nrm = vtkPlane_.GetNormal();
		double[] org = vtkPlane_.GetOrigin();

		// d is normal dot origin, which gives back the value passed to setPlane only when the
		// normal has unit length.
		return new WTPlane(nrm[0], nrm[1], nrm[2],
				nrm[0] * org[0] + nrm[1] * org[1] + nrm[2] * org[2]);
	}


	/**
	 * Sets plane resolution.
	 * Same resolution is set in both x and y dimensions. 
	 * The default resolution is 100.
	 * 
	 * @param r The resolution value.
	 */
	public void setResolution(final int r)
	{
		resolution_ = r;
	}


	/**
	 * Gets plane resolution.
	 * Same resolution is set in both x and y dimensions. 
	 * 
	 * @return The resolution value.
	 */
	public int getResolution()
	{
		return resolution_;
	}


	/**
	 * This method is the one that really build the representation of a plane in the scene.
	 * 
	 * @param bounds The bounding box concerning the set of figures in the actual scene. 
	 */
	@Override
	public vtkActor createActor(final double[] bounds)
	{

		// Init Plane Source and set resolution
		// Default: 
		//  - points are located in xy plane.
		//  - first direction corresponds to x variation (size, not resolution)
		//  - plane origin is located at (-0.5, -0.5, 0.0) and normal is assumed to be in (0,0,1) direction.
		vtkPlaneSource planeSrc = new vtkPlaneSource();
		planeSrc.SetResolution(resolution_, resolution_);
		planeSrc.Update();


		// Sets the transform
		// The transform puts the plane in the correct orientation
		vtkTransformPolyDataFilter trFilter = new vtkTransformPolyDataFilter();
		// Scale, rotation and translation from computeTransform act on the unit square in that
		// order.
		trFilter.SetTransform(computeTransform(bounds));
		trFilter.SetInputConnection(planeSrc.GetOutputPort());
		trFilter.Update();

		// Sets the plane's bounding box
		// The bounds are needed in Shape3DVTK.createBoxActor().
		setBoundingBox(trFilter.GetOutput().GetBounds());

		//
		// Create the Actor 
		//
		vtkMapper mapper = new vtkPolyDataMapper();
		mapper.SetInputConnection(trFilter.GetOutputPort());

		vtkActor planeActor = new vtkActor();
		planeActor.SetMapper(mapper);
		planeActor.GetProperty().SetColor(red_, green_, blue_);
		planeActor.GetProperty().SetOpacity(opacity_);
		planeActor.SetVisibility( isVisible() ? 1 : 0 );
		planeActor.Modified();  // VERY IMPORTANT!!

		return planeActor;
	}


	//
	// Compute the transform (correct position and dimension of the plane) based on current plane parameters
	//
	private vtkTransform computeTransform(final double[] bounds)
	{
		// Place the plane in the visible scene volume
		double[] pcCentroid = {0.5 * (bounds[1] + bounds[0]), 0.5 * (bounds[3] + bounds[2]), 0.5 * (bounds[5] + bounds[4])};
		double[] center = {0.0, 0.0, 0.0};
		vtkPlane_.ProjectPoint(pcCentroid, center);

		// Sets plane size
		double[] size = {1.5 * (bounds[1] - bounds[0]), 1.5 * (bounds[3] - bounds[2]), 1.5 * (bounds[5] - bounds[4])};
		vtkTransform transform = new vtkTransform();
		transform.PostMultiply();
		transform.Scale(size[0], size[1], size[2]);

		// Rotate the plane
		double[] normal = vtkPlane_.GetNormal();

		// The rotation axis is z cross normal; when the normal is along z that axis is zero and
		// the division below would fail.
		if ( (Math.abs(normal[2]) != 1.0) ) 
		{
			// Without this special care for computing transform parameters
			// a plane perpendicular to z axis (default) couldn't be rotated 
			// properly (although its normal is parallel to the z axis)
			double zXnNorm = Math.sqrt(normal[1] * normal[1] + normal[0] * normal[0]);
			// The angle acos(n_z) expects a unit normal; e.g. normal (1,0,0) turns the square 90
			// degrees about (0,1,0).
			transform.RotateWXYZ( (Math.acos(normal[2]) * 180.0) / Math.PI, -normal[1] / zXnNorm, normal[0] / zXnNorm, 0);
		}

		// Translate the plane
		transform.Translate(center[0], center[1], center[2]);

		return transform;
	}
}
