/*
 * Tells a java.beans Encoder how to write a CharacterContourLibrary: the object is rebuilt through
 * its no-argument constructor, then one setter statement is written for each of seven properties
 * whose value differs from the encoder's fresh copy. Properties still at the value a new instance
 * already has are left out, so the output stays short. Any property not compared here is not
 * written.
 */
package cpm;

import java.beans.Encoder;
import java.beans.Expression;
import java.beans.PersistenceDelegate;
import java.beans.Statement;

import velrino.CharacterContourLibrary;

/**
 * Persistence delegate for CharacterContourLibrary class/bean.
 */
public class CharacterContourLibraryPD extends PersistenceDelegate 
{
  @Override
  protected Expression instantiate(Object obj,Encoder encoder) 
  {
    // The empty argument array selects the no-argument constructor; the encoder evaluates this to
    // get newInstance, the baseline that initialize compares against.
    return new Expression(obj,CharacterContourLibrary.class,"new",new Object[0]);
  }

  @Override
  protected void initialize(Class type, Object oldInstance, Object newInstance, Encoder out) 
  {
   CharacterContourLibrary newInst=(CharacterContourLibrary) newInstance;
   CharacterContourLibrary oldInst=(CharacterContourLibrary) oldInstance;

   // Null-aware comparison: the setter is written when exactly one tooltip is null, or both are
   // non-null and unequal; both null writes nothing.
   if((oldInst.getToolTipText() != null && newInst.getToolTipText() == null) || (newInst.getToolTipText() != null && (oldInst.getToolTipText() == null || !oldInst.getToolTipText().equals(newInst.getToolTipText()))))
   {
    // tooltip changed
    out.writeStatement(new Statement(oldInst, "setToolTipText", new Object[]{oldInst.getToolTipText()}));
   }

   if(oldInst.getControlWidth() != newInst.getControlWidth())
   {
    // control width changed
    out.writeStatement(new Statement(oldInst, "setControlWidth", new Object[]{new Integer(oldInst.getControlWidth())}));
   }

   if(oldInst.getControlHeight() != newInst.getControlHeight())
   {
    // control height changed
    out.writeStatement(new Statement(oldInst, "setControlHeight", new Object[]{new Integer(oldInst.getControlHeight())}));
   }

   if(oldInst.getControlX() != newInst.getControlX())
   {
    // control x changed
    out.writeStatement(new Statement(oldInst, "setControlX", new Object[]{new Integer(oldInst.getControlX())}));
   }
   
   if(oldInst.getControlY() != newInst.getControlY())
   {
    // control Y changed
    out.writeStatement(new Statement(oldInst, "setControlY", new Object[]{new Integer(oldInst.getControlY())}));
   }

   if(oldInst.getEditable() != newInst.getEditable())
   {
    out.writeStatement(new Statement(oldInst, "setEditable", new Object[]{new Boolean(oldInst.getEditable())}));
   }

   // Exact double comparison, so any difference in zoom, however small, writes setZoom.
   if(oldInst.getZoom() != newInst.getZoom())
   {
    out.writeStatement(new Statement(oldInst, "setZoom", new Object[]{new Double(oldInst.getZoom())}));
   }
  }
}
