/*
 * Persistence delegate for an Encoder that rebuilds a PolylineListROI through its no-argument
 * constructor. After the base class has written its part, it writes a setter statement for each of
 * the two boolean properties whose value differs between the old instance and the encoder's copy.
 */
package cpm;

import java.beans.Encoder;
import java.beans.Expression;
import java.beans.Statement;

import britenor.PolylineListROI;

public class PolylineListROIPD extends BaseROIPD
{
  protected Expression instantiate(Object obj, Encoder encoder)
  {
    // A method name of "new" makes this expression a constructor call.
    return new Expression(obj,PolylineListROI.class, "new", new Object[0]);
  }    
  
  protected void initialize(Class type, Object oldInstance,
                            Object newInstance, Encoder out)
  {
    super.initialize(type, oldInstance, newInstance, out);
    PolylineListROI newInst = (PolylineListROI) newInstance;
    PolylineListROI oldInst = (PolylineListROI) oldInstance;

    if (oldInst.isVertexBumpDrawing() != newInst.isVertexBumpDrawing())
    {
      // The statement targets the old instance with the old value, and the encoder replays it on
      // the copy.
      out.writeStatement(new Statement(oldInst, "setVertexBumpDrawing",
                       new Object[] {new Boolean(oldInst.isVertexBumpDrawing())}
                                       ));
    }

    if (oldInst.isLineCrossingAllowed() != newInst.isLineCrossingAllowed())
    {
      out.writeStatement(new Statement(oldInst, "setLineCrossingAllowed",
                       new Object[] {new Boolean(oldInst.isLineCrossingAllowed())}
                                       ));
    }
  }
}
