package viewer3d;

import vtk.vtkPolyData;

/**
 * Stand-in for the VTK poly data with depth that the 3D viewer gives its mappers as empty input
 * until a point cloud is shown; VTK 9 has no such class, so it is VTK's plain poly data.
 */
public class vtkPolyDataWithDepth extends vtkPolyData
{
}
