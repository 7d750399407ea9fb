/*
 * Property editor that maps an integer grid direction, 0 to 3 for both, vertical, horizontal and
 * none, to localized tags and back.
 */
package velrino;

public class GridVisibleEditor extends java.beans.PropertyEditorSupport
{
   /**
    * Current value; setValue stores it without any range check.
    */
   private transient int direction_;
   
   private static final transient String BOTH_STR =
      Localizer.getString("Both");
      
   private static final transient String VERTICAL_STR =
      Localizer.getString("Vertical");
      
   private static final transient String HORIZ_STR =
      Localizer.getString("Horizontal");
      
   private static final transient String NONE_STR =
      Localizer.getString("None");

   public static final transient int BOTH = 0;
   public static final transient int VERTICAL = 1;
   public static final transient int HORIZONTAL = 2;
   public static final transient int NONE = 3;

   public String[] getTags()
   {
      String[] result = {BOTH_STR, VERTICAL_STR, HORIZ_STR, NONE_STR};
      return result;
   }
   
   public void setAsText(String s) throws IllegalArgumentException
   {
      // Matching ignores case; text that matches no tag leaves direction_ unchanged but still
      // fires a change.
      if (s.equalsIgnoreCase(BOTH_STR))
         direction_ = 0;
      else if (s.equalsIgnoreCase(VERTICAL_STR))
         direction_ = 1;
      else if (s.equalsIgnoreCase(HORIZ_STR))
         direction_ = 2;
      else if (s.equalsIgnoreCase(NONE_STR))
         direction_ = 3;
      firePropertyChange();
   }
   
   public String getAsText()
   {
      switch (direction_)
      {
         case BOTH:
            return BOTH_STR;
            
         case VERTICAL:
            return VERTICAL_STR;
            
         case HORIZONTAL:
            return HORIZ_STR;
            
         case NONE:
            return NONE_STR;
            
         // Out-of-range values, such as 7 passed to setValue, are shown as Both.
         default:
            return BOTH_STR;
      }
   }
   
   public void setValue(Object o)
   {
      // The value must be an Integer; any other type throws ClassCastException.
      direction_ = ((java.lang.Integer) o).intValue();
      firePropertyChange();
   }
   
   public Object getValue()
   {
      return new java.lang.Integer(direction_);
   }
}
