/*
 * Tells a java.beans encoder how to write a FontLibrary. instantiate names the no-argument
 * constructor. initialize compares the instance being written with the one the encoder has rebuilt
 * so far, and writes a setter statement only for each of seven properties whose values differ.
 * Each statement carries the written instance's value, boxed where the getter returns a primitive.
 */
package cpm;

import java.beans.Encoder;
import java.beans.Expression;
import java.beans.PersistenceDelegate;
import java.beans.Statement;

import velrino.FontLibrary;

/**
 * Persistence delegate for the FontLibrary control: built with the no-argument constructor, and
 * only the properties that differ from a freshly built one are written.
 */
public class FontLibraryPD extends PersistenceDelegate
{
  @Override
  protected Expression instantiate(Object obj, Encoder encoder)
  {
    return new Expression(obj, FontLibrary.class, "new", new Object[0]);
  }

  @Override
  protected void initialize(Class type, Object oldInstance, Object newInstance, Encoder out)
  {
    FontLibrary newInst = (FontLibrary) newInstance;
    FontLibrary oldInst = (FontLibrary) oldInstance;

    // Differs when exactly one tooltip is null, or when both are set and unequal. For example, old
    // null against new "Fonts" writes setToolTipText(null), while both null writes nothing.
    if ((oldInst.getToolTipText() != null && newInst.getToolTipText() == null) || (newInst.getToolTipText() != null && (oldInst.getToolTipText() == null || !oldInst.getToolTipText().equals(newInst.getToolTipText()))))
    {
      out.writeStatement(new Statement(oldInst, "setToolTipText", new Object[]{oldInst.getToolTipText()}));
    }

    // Geometry is compared as plain ints, so a written width of 200 against a rebuilt width of 100
    // writes setControlWidth(200).
    if (oldInst.getControlWidth() != newInst.getControlWidth())
    {
      out.writeStatement(new Statement(oldInst, "setControlWidth", new Object[]{new Integer(oldInst.getControlWidth())}));
    }

    if (oldInst.getControlHeight() != newInst.getControlHeight())
    {
      out.writeStatement(new Statement(oldInst, "setControlHeight", new Object[]{new Integer(oldInst.getControlHeight())}));
    }

    if (oldInst.getControlX() != newInst.getControlX())
    {
      out.writeStatement(new Statement(oldInst, "setControlX", new Object[]{new Integer(oldInst.getControlX())}));
    }

    if (oldInst.getControlY() != newInst.getControlY())
    {
      out.writeStatement(new Statement(oldInst, "setControlY", new Object[]{new Integer(oldInst.getControlY())}));
    }

    if (oldInst.getEditable() != newInst.getEditable())
    {
      out.writeStatement(new Statement(oldInst, "setEditable", new Object[]{new Boolean(oldInst.getEditable())}));
    }

    if (oldInst.getZoom() != newInst.getZoom())
    {
      out.writeStatement(new Statement(oldInst, "setZoom", new Object[]{new Double(oldInst.getZoom())}));
    }
  }
}
