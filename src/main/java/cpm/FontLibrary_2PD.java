/*
 * Tells a java.beans encoder how to write a FontLibrary_2. instantiate names the no-argument
 * constructor. initialize writes a setter statement for each of ten properties whose value on the
 * instance being written differs from the encoder's rebuilt instance. The checks run in a fixed
 * order: tooltip, geometry, background, enabled state, zoom and two screen flags. Each statement
 * carries the written instance's value, boxed for primitives.
 */
package cpm;

import java.beans.Encoder;
import java.beans.Expression;
import java.beans.PersistenceDelegate;
import java.beans.Statement;

import velrino.FontLibrary_2;

/**
 * Persistence delegate for the FontLibrary_2 control: built with the no-argument constructor, and
 * only the properties that differ from a freshly built one are written.
 */
public class FontLibrary_2PD extends PersistenceDelegate
{
  @Override
  protected Expression instantiate(Object obj, Encoder encoder)
  {
    return new Expression(obj, FontLibrary_2.class, "new", new Object[0]);
  }

  @Override
  protected void initialize(Class type, Object oldInstance, Object newInstance, Encoder out)
  {
    FontLibrary_2 newInst = (FontLibrary_2) newInstance;
    FontLibrary_2 oldInst = (FontLibrary_2) oldInstance;

    // Catches every mismatch, including one-sided nulls; old null against new "Tip" writes
    // setToolTipText(null).
    if ((oldInst.getToolTipText() != null && newInst.getToolTipText() == null) || (newInst.getToolTipText() != null && (oldInst.getToolTipText() == null || !oldInst.getToolTipText().equals(newInst.getToolTipText()))))
    {
      out.writeStatement(new Statement(oldInst, "setToolTipText", new Object[]{oldInst.getToolTipText()}));
    }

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

    // Only a non-null background is compared, so when the written instance has none, nothing is
    // written and the rebuilt control keeps its own background.
    if ((oldInst.getBackground() != null) && !oldInst.getBackground().equals(newInst.getBackground()))
    {
      out.writeStatement(new Statement(oldInst, "setBackground", new Object[]{oldInst.getBackground()}));
    }

    if (oldInst.isEnabled() != newInst.isEnabled())
    {
      out.writeStatement(new Statement(oldInst, "setEnabled", new Object[]{new Boolean(oldInst.isEnabled())}));
    }

    if (oldInst.getZoom() != newInst.getZoom())
    {
      out.writeStatement(new Statement(oldInst, "setZoom", new Object[]{new Double(oldInst.getZoom())}));
    }

    // A flag differs only when true meets false; old true against new false writes
    // setEnableLargeDataEntryScreens with a boxed true.
    if (oldInst.isEnableLargeDataEntryScreens() != newInst.isEnableLargeDataEntryScreens())
    {
      out.writeStatement(new Statement(oldInst, "setEnableLargeDataEntryScreens", new Object[]{new Boolean(oldInst.isEnableLargeDataEntryScreens())}));
    }

    if (oldInst.isDisablePromptClose() != newInst.isDisablePromptClose())
    {
      out.writeStatement(new Statement(oldInst, "setDisablePromptClose", new Object[]{new Boolean(oldInst.isDisablePromptClose())}));
    }
  }
}
