package vtk;

/**
 * Stand-in for VTK's Windows OpenGL render window, which the Linux build of VTK 9 (Debian's
 * libvtk9-java) does not have: VTK's X11 OpenGL render window does the work.
 */
public class vtkWin32OpenGLRenderWindow extends vtkXOpenGLRenderWindow
{
	/**
	 * Finalizing the Windows window of a Java panel lets go of its GL context and leaves the window
	 * with its image; the X11 window's Finalize unmaps the panel's window, so here it only lets go
	 * of the context.
	 */
	@Override
	public void Finalize()
	{
		ReleaseCurrent();
	}
}
