/*
 * Writes a RectangleListROI through a java.beans Encoder. instantiate names its no-argument
 * constructor. initialize first runs the BaseROIPD step, then adds a statement for each fail,
 * visibility and state-color property that differs from a fresh default.
 */
package cpm;

import java.beans.Encoder;
import java.beans.Expression;
import java.beans.Statement;

import britenor.RectangleListROI;

public class RectangleListROIPD extends BaseROIPD
{
  public RectangleListROIPD() 
  {
    super();
  }

  protected Expression instantiate(Object oldInstance,
                                   Encoder out)
  {
    return new Expression(
              oldInstance,RectangleListROI.class,"new",new Object[]{ });
  }

  protected void initialize( Class type, Object oldInstance,
                             Object newInstance, Encoder out )
  {
    // Must run first, so the base statements precede these in the output and run before them on
    // load.
    super.initialize( type, oldInstance, newInstance, out );

    RectangleListROI roi = (RectangleListROI)newInstance;
    RectangleListROI x   = (RectangleListROI)oldInstance;

    // The fail color is compared with equals on x's value, so it must be non-null on x.
    if ( ! x.getFailColor().equals(roi.getFailColor()) )
    {
      out.writeStatement(new Statement (x,"setFailColor",new Object[]{ x.getFailColor() } ));
    }
    if ( x.isFailVisible( ) != roi.isFailVisible( ) )
    {
      out.writeStatement(new Statement (x,"setFailVisible",
                         new Object[]{ new Boolean( x.isFailVisible() ) } ));
    }
    // Visibility here goes through the originalIsVisible and originalSetVisible pair, so the
    // statement names originalSetVisible rather than setVisible.
    if ( x.originalIsVisible() != roi.originalIsVisible() )
    {
      out.writeStatement(new Statement (x,"originalSetVisible",
                         new Object[]{ new Boolean( x.originalIsVisible() ) } ));
    }
    if ( x.getColorBasedOnState() != roi.getColorBasedOnState() )
    {
      out.writeStatement(new Statement (x,"setColorBasedOnState",
                         new Object[]{ new Boolean( x.getColorBasedOnState() ) } ));
    }
    if ( x.isFalseStateVisible( ) != roi.isFalseStateVisible( ) )
    {
      out.writeStatement(new Statement (x,"setFalseStateVisible",
                         new Object[]{ new Boolean( x.isFalseStateVisible() ) } ));
    }
    if ( x.isTrueStateVisible( ) != roi.isTrueStateVisible( ) )
    {
      out.writeStatement(new Statement (x,"setTrueStateVisible",
                         new Object[]{ new Boolean( x.isTrueStateVisible() ) } ));
    }
  }
}
