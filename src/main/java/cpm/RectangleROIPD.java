/*
 * Writes a RectangleROI through a java.beans Encoder. After the BaseROIPD initialize step runs,
 * initialize adds x, y, width, height and angle, each only when its double differs exactly from
 * the default built by the no-argument constructor.
 */
package cpm;

import java.beans.Encoder;
import java.beans.Expression;
import java.beans.Statement;

import britenor.RectangleROI;

public class RectangleROIPD extends BaseROIPD
{
  public RectangleROIPD() 
  {
    super();
  }

  protected Expression instantiate(Object oldInstance,
                                   Encoder out)
  {
    return new Expression(
              oldInstance,RectangleROI.class,"new",new Object[]{  });
  }
 
  protected void initialize( Class type, Object oldInstance,
                             Object newInstance, Encoder out )
  {
    // Base statements come first, so these geometry setters run after them on load.
    super.initialize( type, oldInstance, newInstance, out );

    RectangleROI roi = (RectangleROI)newInstance;
    RectangleROI x   = (RectangleROI)oldInstance;

    // Each coordinate is its own statement, so moving a rectangle only horizontally writes setX
    // alone.
    if ( x.getX( ) != roi.getX( ) )
    {
      out.writeStatement(new Statement (x,"setX",
                         new Object[]{ new Double( x.getX() ) } ));
    }
    if ( x.getY( ) != roi.getY( ) )
    {
      out.writeStatement(new Statement (x,"setY",
                         new Object[]{ new Double( x.getY() ) } ));
    }
    if ( x.getWidth( ) != roi.getWidth( ) )
    {
      out.writeStatement(new Statement (x,"setWidth",
                         new Object[]{ new Double( x.getWidth() ) } ));
    }
    if ( x.getHeight( ) != roi.getHeight( ) )
    {
      out.writeStatement(new Statement (x,"setHeight",
                         new Object[]{ new Double( x.getHeight() ) } ));
    }
    if ( x.getAngle( ) != roi.getAngle( ) )
    {
      out.writeStatement(new Statement (x,"setAngle",
                         new Object[]{ new Double( x.getAngle() ) } ));
    }
  }
}
