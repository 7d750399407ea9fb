package velrino;

import java.beans.PropertyEditorSupport;

/**
 * Bean property editor that maps an int chart type (0 to 4) to localized combo box tags and back.
 */
public class ChartTypeEditor extends PropertyEditorSupport
{
  //  Member Data
  private transient int type_;

  //  Tags (for Combo Box choices), returned by getTags() below.
  //
  //  Only the localized string values are returned via getTags();
  //  the integer constants below are the values stored by setAsText()
  //  and setValue().
  private static final transient String VERTICAL_BAR_STR =
    Localizer.getString("Chart_Control_Vertical_Bar");
  /**
   * The tag strings are read once, when the class loads, so a later locale change does not alter
   * them.
   */
  private static final transient String VERTICAL_LINE_STR = 
    Localizer.getString("Chart_Control_Vertical_Line");
  private static final transient String PIE_STR = Localizer.getString("Chart_Control_Pie");
  private static final transient String XY_TREND_STR = Localizer.getString("Chart_Control_X/Y_Trend");
  private static final transient String TIME_TREND_STR = Localizer.getString("Chart_Control_Time_Trend");

  /**
   * The order of getTags() matches these values 0 to 4.
   */
  private static final transient int VERTICAL_BAR = 0;
  private static final transient int VERTICAL_LINE = 1;
  private static final transient int PIE_CHART = 2;
  private static final transient int XY_TREND = 3;
  private static final transient int TIME_TREND = 4;

  //  Returns all possible tags
  public String[] getTags()
  {
    //  This method returns an array of the localized tag strings
    String[] result = {
      VERTICAL_BAR_STR,
      VERTICAL_LINE_STR,
      PIE_STR,
      XY_TREND_STR,
      TIME_TREND_STR};
    // A new array is built on each call, so a caller may change it without affecting the editor.
    return result;
  }

  //  Look up the given tag and store it as
  //  one of the internal constant values; unknown
  //  tags leave the current value unchanged
  public void setAsText(String s) throws IllegalArgumentException
  {
    // Matching ignores case. A null argument throws NullPointerException. An unknown tag keeps the
    // old type but still fires a change event.
    if ( s.equalsIgnoreCase(VERTICAL_BAR_STR) )
      type_ = VERTICAL_BAR;
    else if ( s.equalsIgnoreCase(VERTICAL_LINE_STR) )
      type_ = VERTICAL_LINE;
    else if ( s.equalsIgnoreCase(PIE_STR) )
      type_ = PIE_CHART;
    else if ( s.equalsIgnoreCase(XY_TREND_STR) )
      type_ = XY_TREND;
    else if ( s.equalsIgnoreCase(TIME_TREND_STR) )
      type_ = TIME_TREND;
    firePropertyChange();
  }

  //  Look up the internal value that describes the type
  //  and use that to determine which tag to return
  public String getAsText()
  {
    //  Return the tag for the current type, defaulting
    //  to the vertical bar tag
    switch (type_)
    {
      case VERTICAL_BAR:
        return VERTICAL_BAR_STR;
      case VERTICAL_LINE:
        return VERTICAL_LINE_STR;
      case PIE_CHART:
        return PIE_STR;
      case XY_TREND:
        return XY_TREND_STR;
      case TIME_TREND:
        return TIME_TREND_STR;
    }
    // Reached for any int outside 0 to 4, for example a value passed to setValue.
    return VERTICAL_BAR_STR;
  }

  //  Set the internal type value from the given Integer
  public void setValue(Object o)
  {
    // Throws ClassCastException for non-Integer input and NullPointerException for null. The range
    // is not checked here.
    type_ = ((Integer)o).intValue();
    firePropertyChange();
  }

  //  Simply returns the internal type value (as defined above)
  public Object getValue()
  {
    // Boxed on every call; callers get an Integer holding type_.
    return new Integer(type_);
  }
}
