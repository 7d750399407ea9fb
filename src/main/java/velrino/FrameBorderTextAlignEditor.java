/*
 * Converts a Frame border-text alignment between a TitledBorder integer constant, held in
 * position_, and the three localized names offered as tags. setValue and setAsText both update
 * position_ and notify listeners.
 */
package velrino;

import java.beans.PropertyEditorSupport;

import javax.swing.border.TitledBorder;

/**
 * Property editor class for the FrameBorderTextAlign property.
 */
public class FrameBorderTextAlignEditor extends PropertyEditorSupport
{
   /** Current property value */
   private transient int position_;

    /** Right alignment display string */
   private final static transient String RIGHT_STR = Localizer.getString("Right");  //$NON-NLS-1$

   /** Left alignment display string */
   private final static transient String LEFT_STR = Localizer.getString("Left");  //$NON-NLS-1$

   /** Center alignment display string */
   private final static transient String CENTER_STR = Localizer.getString("Center");  //$NON-NLS-1$

   /**
    * These copies of the TitledBorder constants are compile-time constants, so they can serve as
    * the case labels in getAsText.
    */
   private final static transient int RIGHT = TitledBorder.RIGHT;
   private final static transient int LEFT = TitledBorder.LEFT;
   private final static transient int CENTER = TitledBorder.CENTER;

   public String [] getTags()
   {
      String[] result = {RIGHT_STR, LEFT_STR, CENTER_STR};
      return result;
   }

   public void setAsText(String s) throws IllegalArgumentException
   {
      // Matching ignores case, and any text other than the right or center name becomes LEFT.
      if (s.equalsIgnoreCase(RIGHT_STR))
      {
         position_ = RIGHT;
      }
      else
      {
         if (s.equalsIgnoreCase(CENTER_STR))
         {
            position_ = CENTER;
         }
         else
         {
            position_ = LEFT;
         }
      }
      firePropertyChange();
   }

   public String getAsText()
   {
      switch (position_)
      {
         case LEFT:
            return LEFT_STR;

         case CENTER:
            return CENTER_STR;

         case RIGHT:
            return RIGHT_STR;

         default:
            // Values outside the three constants are shown with the left name.
            return LEFT_STR;
      }
   }

   public void setValue(Object o)
   {
      // Expects an Integer: any other object throws ClassCastException, and null throws
      // NullPointerException.
      position_ = ((Integer)o).intValue();
      firePropertyChange();
   }

   public Object getValue()
   {
      return new Integer(position_);
   }
}
