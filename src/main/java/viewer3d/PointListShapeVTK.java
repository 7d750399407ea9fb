package viewer3d;

import java.awt.Color;

import vdm.WTPoint3D;
import vdm.WTPointList3D;

import vtk.vtkActor;
import vtk.vtkCellArray;
import vtk.vtkPoints;
import vtk.vtkPolyData;
import vtk.vtkPolyDataMapper;

/**
 * Renders a list of 3D points as VTK vertices with a clamped point size.
 */
public class PointListShapeVTK extends Shape3DVTK
{

	private WTPointList3D points_;
	private int pointSize_;

	/**
	 * 
	 * Constructor 
	 * Constructs an empty point list to render.
	 */
	public PointListShapeVTK()
	{
		super();

		points_ = new WTPointList3D(false, new WTPoint3D[0]);
		pointSize_ = 5;
	}


	/**
	 * 
	 * Constructor 
	 * 
	 * @param p The point list to render.
	 */
	public PointListShapeVTK(final WTPointList3D p)
	{
		pointSize_ = 5;
		setPoints(p);
	}


	/**
	 * 
	 * Constructor 
	 * 
	 * @param p The point list to render.
	 * @param color The color used to render the points.
	 */
	public PointListShapeVTK(final WTPointList3D p,  final Color color)
	{
		this(p);

		setColor(color); 
	}


	/**
	 * 
	 * Constructor 
	 * 
	 * @param p The point list to render.
	 * @param color The color used to render the points.
	 * @param boxVisibility The flag indicating whether the point list bounding box is visible.
	 */
	public PointListShapeVTK(final WTPointList3D p,  final Color color, final boolean boxVisibility)
	{
		this(p, color); 

		setBoundingBoxVisibility(boxVisibility);
	}


	/**
	 * Sets the point list to render.
	 * 
	 * @param p The point list to render.
	 */
	public void setPoints(final WTPointList3D p)
	{
		points_ = p;
	}


	/**
	 * Gets the point list rendered.
	 * 
	 * @return The point list rendered.
	 */
	public WTPointList3D getPoints()
	{
		return points_;
	}


	/**
	 * Sets the point size during rendering.
	 * 
	 * @param s The point size to use.
	 */
	public void setPointSize(final int s)
	{
		pointSize_ = s;
	}


	/**
	 * Gets the point size used during rendering.
	 * 
	 * @return The point size used during rendering. Default value is 5.
	 */
	public int getPointSize()
	{
		return pointSize_;
	}


	/**
	 * This method generates a vtkActor to represent the point list.
	 * 
	 * @param bounds The bounding box concerning the set of figures in the actual scene. 
	 */
	@Override
	public vtkActor createActor(final double[] bounds)
	{

		// No points gives no actor and leaves the bounding box as it was, so callers must handle
		// null.
		if ( points_.isNull || points_.list.length == 0 )
			return null;


		// Set vertex cells and add vertices
		vtkPoints points = new vtkPoints();
		vtkCellArray vertCells = new vtkCellArray();

		// Sized up front so each point can be set by index.
		points.SetNumberOfPoints(points_.list.length);

		for ( int i = 0; i < points_.list.length; i++ )
		{
			points.SetPoint(i, points_.list[i].x, points_.list[i].y, points_.list[i].z);
			// One single-point vertex cell per point; without vertex cells the points are not
			// drawn.
			vertCells.InsertNextCell(1);
			vertCells.InsertCellPoint(i);
		}

		// Frees capacity beyond what the cells use.
		vertCells.Squeeze();


		// Create the PolyData object
		vtkPolyData polyData = new vtkPolyData();
		polyData.SetPoints(points);
		polyData.SetVerts(vertCells);

		// Sets the point list bounding box
		// The bounds are needed in Shape3DVTK.createBoxActor().
		setBoundingBox(polyData.GetBounds());


		// Create the Actor 
		vtkPolyDataMapper mapper = new vtkPolyDataMapper();
		mapper.SetInputData(polyData);

		vtkActor ptActor = new vtkActor();
		ptActor.SetMapper(mapper);
		ptActor.GetProperty().SetColor(red_, green_, blue_);
		// Point size is clamped to 1..the largest size the property reports, e.g. 0 becomes 1.
		double ptsize = Math.max(1, Math.min(pointSize_, ptActor.GetProperty().GetPointSizeMaxValue()) );
		ptActor.GetProperty().SetPointSize((float) ptsize);
		ptActor.SetVisibility( isVisible() ? 1 : 0 );
		ptActor.Modified();

		return ptActor;
	}
}
