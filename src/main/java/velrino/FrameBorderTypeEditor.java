/*
 * Edits Frame's integer border type by translating between Frame's six border constants and
 * localized names, listed as tags in bevel, etched, line, none order. setValue and setAsText store
 * the value in type_ and notify listeners, and getAsText and getValue read it back.
 */
package velrino;

import java.beans.PropertyEditorSupport;

/**
 * Property editor class for the Frame border type property.
 */
public class FrameBorderTypeEditor extends PropertyEditorSupport
{
   /** Current property value */
   private transient int type_;

    /** Etched Raised border string */
   private final static transient String ETCHED_RAISED_STR = Localizer.getString("Etched_Raised");  //$NON-NLS-1$

   /** Etched Sunken border string */
   private final static transient String ETCHED_LOWERED_STR = Localizer.getString("Etched_Lowered");  //$NON-NLS-1$

   /** Raised border string */
   private final static transient String BEVEL_RAISED_STR = Localizer.getString("Bevel_Raised");  //$NON-NLS-1$

   /** lowered border string */
   private final static transient String BEVEL_LOWERED_STR = Localizer.getString("Bevel_Lowered");  //$NON-NLS-1$

   /** Line border string */
   private final static transient String LINE_STR = Localizer.getString("Line");  //$NON-NLS-1$

   /** No border string */
   private final static transient String NONE_STR = Localizer.getString("None");  //$NON-NLS-1$

   /**
    * Copied from Frame, so getAsText switches on exactly the values that Frame.createBorder
    * accepts.
    */
   private final static transient int ETCHED_RAISED = Frame.ETCHED_RAISED;
   private final static transient int ETCHED_LOWERED = Frame.ETCHED_LOWERED;
   private final static transient int BEVEL_RAISED = Frame.BEVEL_RAISED;
   private final static transient int BEVEL_LOWERED = Frame.BEVEL_LOWERED;
   private final static transient int LINE = Frame.LINE;
   private final static transient int NONE = Frame.NONE;

   public String [] getTags()
   {
       String[] result = {BEVEL_LOWERED_STR, BEVEL_RAISED_STR, ETCHED_LOWERED_STR, ETCHED_RAISED_STR, LINE_STR, NONE_STR};
       return result;
    }

   public void setAsText(String s) throws IllegalArgumentException
   {
      // Names are compared ignoring case. Text that matches none of the six leaves type_
      // unchanged, but listeners are still notified.
      if (s.equalsIgnoreCase(BEVEL_LOWERED_STR))
      {
         type_ = BEVEL_LOWERED;
      }
      else if (s.equalsIgnoreCase(BEVEL_RAISED_STR))
      {
         type_ = BEVEL_RAISED;
      }
      else if (s.equalsIgnoreCase(ETCHED_LOWERED_STR))
      {
         type_ = ETCHED_LOWERED;
      }
      else if (s.equalsIgnoreCase(ETCHED_RAISED_STR))
      {
         type_ = ETCHED_RAISED;
      }
      else if (s.equalsIgnoreCase(LINE_STR))
      {
         type_ = LINE;
      }
      else if (s.equalsIgnoreCase(NONE_STR))
      {
         type_ = NONE;
      }

      firePropertyChange();
   }

   public String getAsText()
   {
      switch (type_)
      {
         case ETCHED_RAISED:
            return ETCHED_RAISED_STR;

         case ETCHED_LOWERED:
            return ETCHED_LOWERED_STR;

         case BEVEL_RAISED:
            return BEVEL_RAISED_STR;

         case BEVEL_LOWERED:
            return BEVEL_LOWERED_STR;

         case LINE:
            return LINE_STR;

         case NONE:
            return NONE_STR;


         default:
            // A type_ outside 0 to 5, for example 7, is displayed with the etched lowered name.
            // Frame.setBorderType ignores such a value and keeps its current border.
            return ETCHED_LOWERED_STR;
      }
   }

   public void setValue(Object o)
   {
      // Requires an Integer, otherwise a ClassCastException is thrown; the value is stored without
      // a range check.
      type_ = ((Integer)o).intValue();
      firePropertyChange();
   }

   public Object getValue()
   {
      // Returns a newly boxed Integer on each call, so results must be compared with equals rather
      // than ==.
      return new Integer(type_);
   }
}
