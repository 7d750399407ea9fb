/*
 * Writes a Range through a java.beans Encoder by the same difference scheme: instantiate names the
 * no-argument constructor, the Encoder builds a default Range from it, and initialize emits a
 * setter statement only for each property whose value on the old instance differs from that
 * default. Ints, booleans and doubles are compared with != and boxed for the statement; the other
 * properties are objects compared with equals called on x's value, so they must be non-null on x.
 * The tooltip is the one property with null handling, and unlike the BriteNor delegate nothing is
 * released at the end.
 */
package cpm;

import java.beans.Encoder;
import java.beans.Expression;
import java.beans.PersistenceDelegate;
import java.beans.Statement;

import velrino.Range;

public class RangePD extends PersistenceDelegate
{
  public RangePD() 
  {
    super();
  }

  protected Expression instantiate(Object oldInstance,
                                   Encoder out)
  {
    // The empty argument array selects the public no-argument Range constructor under the
    // java.beans "new" convention.
    return new Expression(
              oldInstance,Range.class,"new",new Object[]{ });
  }

  /**
   * Decoding replays the statements in the order they are written, so the sequence of checks below
   * is the order the setters run in on load.
   */
  protected void initialize( Class type, Object oldInstance,
                             Object newInstance, Encoder out )
  {
    // range is the default built from instantiate; it is only read, never changed here.
    Range range = (Range)newInstance;
    Range x      = (Range)oldInstance;

    // Position is written as two separate int statements, X before Y, so a move along one axis
    // writes only that one.
    if ( x.getControlX( ) != range.getControlX( ) )
    {
      out.writeStatement(new Statement (x,"setControlX",
                         new Object[]{ new Integer( x.getControlX() ) } ));
    }
    if ( x.getControlY( ) != range.getControlY( ) )
    {
      out.writeStatement(new Statement (x,"setControlY",
                         new Object[]{ new Integer( x.getControlY() ) } ));
    }
    if ( x.isEnabled( ) != range.isEnabled( ) )
    {
      out.writeStatement(new Statement (x,"setEnabled",
                         new Object[]{ new Boolean( x.isEnabled() ) } ));
    }
    if ( x.isVisible( ) != range.isVisible( ) )
    {
      out.writeStatement(new Statement (x,"setVisible",
                         new Object[]{ new Boolean( x.isVisible() ) } ));
    }
    // Since && binds tighter than ||, this reads (old set and default null) or (default set and
    // old differs). Traced: old "Hint" with default null writes through the first clause; old "A"
    // with default "B" writes through the second; both null, or both "A", write nothing.
    if ( x.getToolTipText() != null && range.getToolTipText() == null ||
         range.getToolTipText() != null && 
         ! x.getToolTipText().equals(range.getToolTipText()) )
    {
      out.writeStatement(new Statement (x,"setToolTipText",
                         new Object[]{ x.getToolTipText() } ));
    }
    if ( x.getTransparent( ) != range.getTransparent( ) )
    {
      out.writeStatement(new Statement (x,"setTransparent",
                         new Object[]{ new Boolean( x.getTransparent() ) } ));
    }
    // Tolerance and range are objects compared with equals rather than by reference, so an equal
    // but distinct value writes nothing.
    if ( ! x.getTolerance().equals(range.getTolerance()) )
    {
      out.writeStatement(new Statement (x,"setTolerance",
                            new Object[]{ x.getTolerance() } ));
    }
    if ( ! x.getRange().equals(range.getRange()) )
    {
      out.writeStatement(new Statement (x,"setRange",
                            new Object[]{ x.getRange() } ));
    }
    if ( ! x.getValueFont().equals(range.getValueFont()) )
    {
      out.writeStatement(new Statement (x,"setValueFont",
                            new Object[]{ x.getValueFont() } ));
    }
    if ( x.isLabelsVisible( ) != range.isLabelsVisible( ) )
    {
      out.writeStatement(new Statement (x,"setLabelsVisible",
                         new Object[]{ new Boolean( x.isLabelsVisible() ) } ));
    }
    if ( ! x.getLabelsFont().equals(range.getLabelsFont()) )
    {
      out.writeStatement(new Statement (x,"setLabelsFont",
                            new Object[]{ x.getLabelsFont() } ));
    }
    // Label positions are plain ints, compared and boxed like the control coordinates.
    if ( x.getLabelsPositionHorz( ) != range.getLabelsPositionHorz( ) )
    {
      out.writeStatement(new Statement (x,"setLabelsPositionHorz",
                         new Object[]{ new Integer( x.getLabelsPositionHorz() ) } ));
    }
    if ( x.getLabelsPositionVert( ) != range.getLabelsPositionVert( ) )
    {
      out.writeStatement(new Statement (x,"setLabelsPositionVert",
                         new Object[]{ new Integer( x.getLabelsPositionVert() ) } ));
    }
    if ( x.getOrientation( ) != range.getOrientation( ) )
    {
      out.writeStatement(new Statement (x,"setOrientation",
                         new Object[]{ new Integer( x.getOrientation() ) } ));
    }
    if ( ! x.getLabelColor().equals(range.getLabelColor()) )
    {
      out.writeStatement(new Statement (x,"setLabelColor",
                            new Object[]{ x.getLabelColor() } ));
    }
    // Start and end editability are separate flags, so each side is written on its own.
    if ( x.isStartEditable( ) != range.isStartEditable( ) )
    {
      out.writeStatement(new Statement (x,"setStartEditable",
                         new Object[]{ new Boolean( x.isStartEditable() ) } ));
    }
    if ( x.isEndEditable( ) != range.isEndEditable( ) )
    {
      out.writeStatement(new Statement (x,"setEndEditable",
                         new Object[]{ new Boolean( x.isEndEditable() ) } ));
    }
    if ( x.getPrecision( ) != range.getPrecision( ) )
    {
      out.writeStatement(new Statement (x,"setPrecision",
                         new Object[]{ new Integer( x.getPrecision() ) } ));
    }
    if ( x.isStepButtonsVisible( ) != range.isStepButtonsVisible( ) )
    {
      out.writeStatement(new Statement (x,"setStepButtonsVisible",
                         new Object[]{ new Boolean( x.isStepButtonsVisible() ) } ));
    }
    // The step is a double compared exactly: a value of 1.0 against a default of 1.0 writes
    // nothing, while 0.1 + 0.2 against 0.3 writes, since the sum is 0.30000000000000004.
    if ( x.getStepButtonValue( ) != range.getStepButtonValue( ) )
    {
      out.writeStatement(new Statement (x,"setStepButtonValue",
                         new Object[]{ new Double( x.getStepButtonValue() ) } ));
    }
    // Label texts are compared with equals on x's text, so they must be non-null on x.
    if ( ! x.getStartLabelText().equals(range.getStartLabelText()) )
    {
      out.writeStatement(new Statement (x,"setStartLabelText",
                            new Object[]{ x.getStartLabelText() } ));
    }
    if ( ! x.getEndLabelText().equals(range.getEndLabelText()) )
    {
      out.writeStatement(new Statement (x,"setEndLabelText",
                            new Object[]{ x.getEndLabelText() } ));
    }
    if ( ! x.getSelectedBackgroundColor().equals(range.getSelectedBackgroundColor()) )
    {
      out.writeStatement(new Statement (x,"setSelectedBackgroundColor",
                            new Object[]{ x.getSelectedBackgroundColor() } ));
    }
    if ( ! x.getSelectedColor().equals(range.getSelectedColor()) )
    {
      out.writeStatement(new Statement (x,"setSelectedColor",
                            new Object[]{ x.getSelectedColor() } ));
    }
    if ( ! x.getDisabledValueColor().equals(range.getDisabledValueColor()) )
    {
      out.writeStatement(new Statement (x,"setDisabledValueColor",
                            new Object[]{ x.getDisabledValueColor() } ));
    }
    if ( ! x.getCaretColor().equals(range.getCaretColor()) )
    {
      out.writeStatement(new Statement (x,"setCaretColor",
                            new Object[]{ x.getCaretColor() } ));
    }
    if ( ! x.getStartValueBackgroundColor().equals(range.getStartValueBackgroundColor()) )
    {
      out.writeStatement(new Statement (x,"setStartValueBackgroundColor",
                            new Object[]{ x.getStartValueBackgroundColor() } ));
    }
    if ( ! x.getStartValueForegroundColor().equals(range.getStartValueForegroundColor()) )
    {
      out.writeStatement(new Statement (x,"setStartValueForegroundColor",
                            new Object[]{ x.getStartValueForegroundColor() } ));
    }
    if ( ! x.getEndValueBackgroundColor().equals(range.getEndValueBackgroundColor()) )
    {
      out.writeStatement(new Statement (x,"setEndValueBackgroundColor",
                            new Object[]{ x.getEndValueBackgroundColor() } ));
    }
    if ( ! x.getEndValueForegroundColor().equals(range.getEndValueForegroundColor()) )
    {
      out.writeStatement(new Statement (x,"setEndValueForegroundColor",
                            new Object[]{ x.getEndValueForegroundColor() } ));
    }
    // The start value is written before setStartValueMin and setStartValueMax, and the decoder
    // calls the setters in that same order, so reordering these blocks changes the order the value
    // and its bounds are applied on load.
    if ( x.getStartValue( ) != range.getStartValue( ) )
    {
      out.writeStatement(new Statement (x,"setStartValue",
                         new Object[]{ new Double( x.getStartValue() ) } ));
    }
    if ( x.getStartValueMin( ) != range.getStartValueMin( ) )
    {
      out.writeStatement(new Statement (x,"setStartValueMin",
                         new Object[]{ new Double( x.getStartValueMin() ) } ));
    }
    if ( x.getStartValueMax( ) != range.getStartValueMax( ) )
    {
      out.writeStatement(new Statement (x,"setStartValueMax",
                         new Object[]{ new Double( x.getStartValueMax() ) } ));
    }
    // The end value follows the same pattern: value first, then its min and max.
    if ( x.getEndValue( ) != range.getEndValue( ) )
    {
      out.writeStatement(new Statement (x,"setEndValue",
                         new Object[]{ new Double( x.getEndValue() ) } ));
    }
    if ( x.getEndValueMin( ) != range.getEndValueMin( ) )
    {
      out.writeStatement(new Statement (x,"setEndValueMin",
                         new Object[]{ new Double( x.getEndValueMin() ) } ));
    }
    if ( x.getEndValueMax( ) != range.getEndValueMax( ) )
    {
      out.writeStatement(new Statement (x,"setEndValueMax",
                         new Object[]{ new Double( x.getEndValueMax() ) } ));
    }
    // Alignments are ints, each written as its own statement.
    if ( x.getStartValueAlignment( ) != range.getStartValueAlignment( ) )
    {
      out.writeStatement(new Statement (x,"setStartValueAlignment",
                         new Object[]{ new Integer( x.getStartValueAlignment() ) } ));
    }
    if ( x.getEndValueAlignment( ) != range.getEndValueAlignment( ) )
    {
      out.writeStatement(new Statement (x,"setEndValueAlignment",
                         new Object[]{ new Integer( x.getEndValueAlignment() ) } ));
    }
    // Width and height are written after all values, as separate int statements.
    if ( x.getControlWidth( ) != range.getControlWidth( ) )
    {
      out.writeStatement(new Statement (x,"setControlWidth",
                         new Object[]{ new Integer( x.getControlWidth() ) } ));
    }
    if ( x.getControlHeight( ) != range.getControlHeight( ) )
    {
      out.writeStatement(new Statement (x,"setControlHeight",
                         new Object[]{ new Integer( x.getControlHeight() ) } ));
    }
    // On-screen keyboard display is a boolean compared and boxed like the other flags.
    if ( x.isOSKDisplayed( ) != range.isOSKDisplayed( ) )
    {
      out.writeStatement(new Statement (x,"setOSKDisplayed",
                         new Object[]{ new Boolean( x.isOSKDisplayed() ) } ));
    }
    // Written last, and compared with equals on x's color, so a non-null background is expected on
    // x.
    if ( ! x.getBackground().equals(range.getBackground()) )
    {
      out.writeStatement(new Statement (x,"setBackground",
                            new Object[]{ x.getBackground() } ));
    }
  }
}
