package velrino;

import java.beans.PropertyEditorSupport;

/*******************************************************************************************
 ** <p>
 ** This class is responsible for providing a drop down selection of tolerance label
 ** positions. These positions are Above and Below.
 ** </p>
 ******************************************************************************************/
public class ToleranceLabelPositionEditor extends PropertyEditorSupport
{
  /**
   * Stores ABOVE or BELOW. setValue does not check the number it is given, so other numbers can be
   * stored.
   */
  private transient int position_;
  /**
   * These strings are resolved once when the class loads, so a later locale change does not alter
   * the tags.
   */
  private static final transient String ABOVE_STR = Localizer.getString("Above");
  private static final transient String BELOW_STR = Localizer.getString("Below");
  public static final transient int ABOVE = 0;
  public static final transient int BELOW = 1;

  /*****************************************************************************************
   *
   * This method returns the valid label positions.
   *
   * @return string array of the valid label positions.
   *
   *****************************************************************************************/
  public String[] getTags() 
  {
    String[] result = {ABOVE_STR,BELOW_STR};
    return result;
  }

  /*****************************************************************************************
   *
   * This method corresponds to updating the label position.
   *
   * @param text  text representation of the label position
   *
   *****************************************************************************************/
  public void setAsText(String text) throws IllegalArgumentException 
  {
    // Any text other than the Above label, including a tag from another locale, becomes BELOW. A
    // null text throws a NullPointerException.
    if (text.equalsIgnoreCase(ABOVE_STR))
      position_ = ABOVE;
    else
      position_ = BELOW;

    firePropertyChange();
  }

  /*****************************************************************************************
   *
   * This method corresponds to retrieving the label position.
   *
   * @return  text representation of the label position
   *
   *****************************************************************************************/
  public String getAsText() 
  {
    String text = null;
    switch (position_)
    {
      case ABOVE:
        text = ABOVE_STR;
        break;
      case BELOW:
        text = BELOW_STR;
        break;
      // An out-of-range position is shown as Above, even though getValue still reports the raw
      // number.
      default:
        text = ABOVE_STR;
        break;    
    }
    
    return text;
  }

  /*****************************************************************************************
   *
   * This method allows the document to update the label position currently in use.
   *
   * @param value integer representing the label position.
   *
   *****************************************************************************************/
  public void setValue(Object value) 
  {
    // The value must be an Integer. A null or other type throws before any change is fired.
    position_ = ((Integer)value).intValue();
    firePropertyChange();
  }

  /*****************************************************************************************
   *
   * This method allows the document to retrieve the label position needed.
   *
   * @return integer representing the label position.
   *
   *****************************************************************************************/
  public Object getValue() 
  {
    // Returns a boxed copy of the stored number, whether or not it is ABOVE or BELOW.
    return new Integer(position_);
  }
}
