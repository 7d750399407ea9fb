package vtk;

/**
 * Stand-in for VTK's Windows OpenGL render window, which the Linux build of VTK 9 (Debian's
 * libvtk9-java) does not have: VTK's X11 OpenGL render window does the work.
 */
public class vtkWin32OpenGLRenderWindow extends vtkXOpenGLRenderWindow
{
}
