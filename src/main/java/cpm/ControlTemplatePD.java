/*
 * Writes a ControlTemplate for an XML encoder as a no-argument construction followed by one
 * addControl statement per control, in array order, so decoding rebuilds the same list.
 */
package cpm;

import java.beans.Encoder;
import java.beans.Expression;
import java.beans.PersistenceDelegate;
import java.beans.Statement;

public class ControlTemplatePD extends PersistenceDelegate
{

   @Override
   protected Expression instantiate(Object obj, Encoder encoder)
   {
      // No constructor arguments are passed here, because initialize adds the controls afterwards.
      Object[] constructorArgs = new Object[0];
      return new Expression(obj, obj.getClass(), "new", constructorArgs);
   }

   @Override
   protected void initialize(Class type, Object oldInstance, Object newInstance, Encoder out)
   {
      ControlTemplate ct = (ControlTemplate)oldInstance;
      Control[] controls = ct.getControls();

      for (int i = 0; i < controls.length; i++)
      {
         out.writeStatement(new Statement(ct, "addControl", new Object[] {controls[i]}));
      }
   }
}
