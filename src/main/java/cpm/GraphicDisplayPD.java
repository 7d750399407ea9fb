/*
 * Tells a java.beans encoder how to write a GraphicDisplay. instantiate names the no-argument
 * constructor. initialize writes a setter statement for each of seven properties (tooltip, aspect
 * ratio flag, image path and four geometry ints) whose value on the instance being written differs
 * from the encoder's rebuilt instance, passing the written instance's value.
 */
package cpm;

import java.beans.Encoder;
import java.beans.Expression;
import java.beans.PersistenceDelegate;
import java.beans.Statement;

import velrino.GraphicDisplay;

/**
 * Persistence delegate for the GraphicDisplay control: built with the no-argument constructor, and
 * only the properties that differ from a freshly built one are written.
 */
public class GraphicDisplayPD extends PersistenceDelegate
{
  @Override
  protected Expression instantiate(Object obj, Encoder encoder)
  {
    return new Expression(obj, GraphicDisplay.class, "new", new Object[0]);
  }

  @Override
  protected void initialize(Class type, Object oldInstance, Object newInstance, Encoder out)
  {
    GraphicDisplay newInst = (GraphicDisplay) newInstance;
    GraphicDisplay oldInst = (GraphicDisplay) oldInstance;

    // Also true when only one side is null, so an old null tooltip against a set one is written as
    // setToolTipText(null).
    if ((oldInst.getToolTipText() != null && newInst.getToolTipText() == null) || (newInst.getToolTipText() != null && (oldInst.getToolTipText() == null || !oldInst.getToolTipText().equals(newInst.getToolTipText()))))
    {
      out.writeStatement(new Statement(oldInst, "setToolTipText", new Object[]{oldInst.getToolTipText()}));
    }

    if (oldInst.getAspectRatio() != newInst.getAspectRatio())
    {
      out.writeStatement(new Statement(oldInst, "setAspectRatio", new Object[]{new Boolean(oldInst.getAspectRatio())}));
    }

    // A null image path is never written; an old path "a.png" against a rebuilt null writes
    // setImagePath("a.png").
    if ((oldInst.getImagePath() != null) && !oldInst.getImagePath().equals(newInst.getImagePath()))
    {
      out.writeStatement(new Statement(oldInst, "setImagePath", new Object[]{oldInst.getImagePath()}));
    }

    if (oldInst.getControlWidth() != newInst.getControlWidth())
    {
      out.writeStatement(new Statement(oldInst, "setControlWidth", new Object[]{new Integer(oldInst.getControlWidth())}));
    }

    if (oldInst.getControlHeight() != newInst.getControlHeight())
    {
      out.writeStatement(new Statement(oldInst, "setControlHeight", new Object[]{new Integer(oldInst.getControlHeight())}));
    }

    // Compared as ints, e.g. an x of 40 against a rebuilt 0 writes setControlX(40).
    if (oldInst.getControlX() != newInst.getControlX())
    {
      out.writeStatement(new Statement(oldInst, "setControlX", new Object[]{new Integer(oldInst.getControlX())}));
    }

    if (oldInst.getControlY() != newInst.getControlY())
    {
      out.writeStatement(new Statement(oldInst, "setControlY", new Object[]{new Integer(oldInst.getControlY())}));
    }
  }
}
