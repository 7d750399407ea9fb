package cpm;

import java.util.Vector;

/**
 * The control template wraps a set of controls so that they can be persisted.
 */
public class ControlTemplate
{
   /**
    * Insertion order is kept, so getControls and persistence return controls in the order they
    * were added.
    */
   private Vector controls_ = new Vector();
   
   /**
    * Constructs an empty control template.
    */
   public ControlTemplate()
   {
   }
   
   /**
    * Constructs a control template from an array of controls.
    *
    * @param controls The initial array of controls.
    */
   public ControlTemplate(Control[] controls)
   {
      // A null array throws here; null elements are stored as given.
      for(int i = 0; i < controls.length; i++)
      {
         controls_.add(controls[i]);
      }
   }
   
   /**
    * Adds a single control to the template.
    *
    * @param control The control to add.
    */
   public void addControl(Control control)
   {
      controls_.add(control);
   }
   
   /**
    * Gets the controls from this template in array form.
    *
    * @return The controls in the template.
    */
   public Control[] getControls()
   {
      // A new array is built on each call, so changing it does not change the template.
      Control[] controls = new Control[controls_.size()];
      
      for(int i = 0; i < controls.length; i++)
      {
         controls[i] = (Control)controls_.get(i);
      }
      
      return controls;
   }
   
   /**
    * Gets the number of controls in the template.
    *
    * @return The num controls.
    */
   public int getNumControls()
   {
      int num = 0;
      
      if(controls_ != null)
      {
         num = controls_.size();
      }
      
      return num;
   }
}
