package viewer3d;

import java.awt.Color;

import vtk.vtkActor;
import vtk.vtkBox;
import vtk.vtkCubeSource;
import vtk.vtkMapper;
import vtk.vtkOutlineFilter;
import vtk.vtkPolyDataMapper;

//------------------------------
// A  super class for shapes
// based on vtk
//------------------------------
public abstract class Shape3DVTK
{

	protected double red_;
	protected double green_;
	protected double blue_;
	protected double opacity_;

	private int bboxLineWidth_;
	private boolean isVisible_;
	private boolean bboxVisibility_;
	private Color bboxColor_;
	private vtkBox bbox_;

	public Shape3DVTK()
	{
		// Default is light grey and fully opaque.
		green_ = 0.8;
		blue_ = 0.8;
		red_  = 0.8;
		opacity_ = 1.0;

		bboxVisibility_ = false;
		isVisible_ = true;

		bbox_ = new vtkBox();
		// The box color is copied from the shape color once, here; later setColor calls leave it
		// unchanged.
		bboxColor_ = new Color((float)red_, (float)green_, (float)blue_);
		bboxLineWidth_ = 1;   
	}


	/**
	 * Checks whether the shape is visible.
	 * 
	 * @return True if the shape is visible, false otherwise.
	 */
	public boolean isVisible()
	{
		return isVisible_;
	}


	/**
	 * Sets the visibility of the shape to <code>value</code>.
	 * 
	 * @param value Visibility flag.
	 */
	public void setVisible(final boolean value)
	{
		isVisible_ = value;
	}


	/**
	 * Sets shape color.
	 * 
	 * @param r Red color component. 0.0 <= r <= 1.0.
	 * @param g Green color component. 0.0 <= g <= 1.0.
	 * @param b Blue color component. 0.0 <= b <= 1.0.
	 */
	public void setColor(final double r, final double g, final double b)
	{
		red_ = r;
		green_ = g;
		blue_ = b;
	}

	
	/**
	 * Sets shape color.
	 * 
	 * @param c Color to apply to the shape.
	 */
	public void setColor(final Color c)
	{		
		// Components come back in 0..1, the range the double setter expects.
		float[] col = c.getRGBColorComponents(null);
		setColor(col[0],col[1],col[2]);
	}


	/**
	 * Gets shape color.
	 * 
	 * @return Shape color.
	 */
	public Color getColor()
	{
		return new Color((float)red_, (float)green_, (float)blue_);
	}

	
	/**
	 * Sets the opacity.
	 * 
	 * @param opacity Opacity. 0.0 <= opacity <= 1.0.
	 */
	public void setOpacity(final double opacity)
	{
		// Out-of-range values are clamped, e.g. 1.5 becomes 1.0 and -0.2 becomes 0.0.
		opacity_ = Math.max(0.0, Math.min(1.0, opacity));
	}


	/**
	 * Gets the opacity.
	 * 
	 * @return Opacity. 0.0 <= opacity <= 1.0.
	 */
	public double getOpacity()
	{
		return opacity_;
	}

	/**
	 * Sets the visibility of the shape bounding box.
	 * 
	 * @param visibility Visibility flag.
	 */
	public void setBoundingBoxVisibility(final boolean visibility)
	{
		bboxVisibility_ = visibility;
	}


	/**
	 * Checks the visibility of the shape bounding box.
	 * 
	 * @return True if the bounding box is visible, false otherwise.
	 */
	public boolean getBoundingBoxVisibilty()
	{
		return bboxVisibility_;
	}


	/**
	 * Gets the bounding box of the shape.
	 * 
	 * @return Current shape bounding box.
	 */
	public vtkBox getBoundingBox()
	{
		return bbox_;
	}


	/**
	 * Sets a custom bounding box for the shape.
	 * 
	 * @param bounds Bounding box.
	 */
	public void setBoundingBox(final double[] bounds)
	{
		bbox_.SetBounds(bounds);
	}


	/**
	 * Gets bounding box color of the shape.
	 * 
	 * @return Bounding box color.
	 */
	public Color getBoundingBoxColor()
	{
		return bboxColor_;
	}


	/**
	 * Sets the shape bounding box color.
	 * 
	 * @param color Bounding box color.
	 */
	public void setBoundingBoxColor(final Color color)
	{
		bboxColor_ = color;
	}


	/**
	 * Creates the bounding box for the shape.
	 * 
	 * @return The bounding box VTK actor.
	 */
	public vtkActor createBoxActor()
	{
		vtkCubeSource cubeSrc = new vtkCubeSource();
		// Before createActor has run this is the default vtkBox bounds, not the shape's.
		cubeSrc.SetBounds(bbox_.GetBounds());

		vtkOutlineFilter outlineFilter = new vtkOutlineFilter();
		outlineFilter.SetInputConnection(cubeSrc.GetOutputPort());
		outlineFilter.Update();

		vtkMapper mapper = new vtkPolyDataMapper();
		mapper.SetInputConnection(outlineFilter.GetOutputPort());

		vtkActor boxActor = new vtkActor();
		boxActor.SetMapper(mapper);
		float[] bbRGBColor = bboxColor_.getRGBColorComponents(null);
		boxActor.GetProperty().SetColor(bbRGBColor[0], bbRGBColor[1], bbRGBColor[2]);
		// A hidden box is still built, only with opacity 0.
		boxActor.GetProperty().SetOpacity( bboxVisibility_ ? 1.0 : 0.0 );
		boxActor.GetProperty().SetLineWidth(bboxLineWidth_);
		boxActor.Modified();  // VERY IMPORTANT!!

		return boxActor;
	}


	/**
	 * bounds are those of the whole scene, not of this shape; null may be returned when there is
	 * nothing to draw.
	 */
	public abstract vtkActor createActor(double[] bounds);
}
